package com.dorralin.streetview.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The start command (README): the app under Robolectric, driven by typed commands on standard input until its end:
 * show | tap ID [N] | type ID TEXT | scroll ID | back | wait MS | shot FILE.png | allow | fix LAT LON [PROVINCE CITY] | restart | quit.
 * The backend stand-in runs in the same JVM; WeChatStandIn answers for the WeChat app, Phone for the phone
 * (allow, fix), whose brand is -Ddevice.brand=NAME.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {WeChatStandIn.class, Phone.class})
public class Launcher {

    public static void main(String[] args) {
        // the app reads its base URL when it is created, before the test method starts the server
        System.setProperty("streetview.api.url", System.getProperty("streetview.api.url", "http://127.0.0.1:18199/"));
        Result r = new JUnitCore().run(Launcher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in on port " + AppHost.SERVER.port());
        // the app reads the brand at its first request
        if (System.getProperty("device.brand") != null) ShadowBuild.setBrand(System.getProperty("device.brand"));
        AppHost host = AppHost.launch();
        System.out.print(host.show());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "show": System.out.print(host.show()); break;
                    case "tap": host.tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "scroll": host.scrollToEnd(w[1]); break;
                    case "back": host.back(); break;
                    case "wait": host.waitFor(Long.parseLong(w[1])); break;
                    case "shot": shot(host, w[1]); break;
                    case "allow": Phone.allow(host); break;
                    case "fix":
                        String[] f = line.trim().split("\\s+");
                        Phone.fix(host, Double.parseDouble(f[1]), Double.parseDouble(f[2]), f.length > 4 ? f[3] : null, f.length > 4 ? f[4] : null);
                        break;
                    case "restart": host = AppHost.launch(); System.out.print(host.show()); break;
                    case "quit": return;
                    default: System.out.println("commands: show, tap ID [N], type ID TEXT, scroll ID, back, wait MS, shot FILE.png, allow, fix LAT LON [PROVINCE CITY], restart, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static void shot(AppHost host, String file) throws Exception {
        List<View> windows = host.windows();
        View root = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
