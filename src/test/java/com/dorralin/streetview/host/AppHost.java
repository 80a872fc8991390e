package com.dorralin.streetview.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorralin.streetview.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import streetview.stub.StubServer;

/**
 * The host's part under Robolectric, for the start command and the tests: the backend stand-in, the launcher
 * activity from the manifest, the activities the app starts (created and resumed) and finishes (destroyed),
 * the main looper run while network calls finish, and views found by their id names.
 */
public final class AppHost {
    /**
     * The app reads its base URL (system property streetview.api.url) once: one server for the JVM, on that port.
     * A test with its own shadows of a library's classes or graphics mode runs in another Robolectric sandbox, which
     * loads this class again; the sandboxes leave the stand-in's classes to the JVM (org.robolectric.packagesToNotAcquire
     * in the pom), so each finds the one server in the system properties.
     */
    public static final StubServer SERVER = startServer();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Toast shownToast;
    /** The implicit intents the app started (browser, installer ...), which no app here answers. */
    public final List<Intent> implicit = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    private static StubServer startServer() {
        String url = System.getProperty("streetview.api.url", "http://127.0.0.1:18199/");
        System.setProperty("streetview.api.url", url);
        Object up = System.getProperties().get("streetview.stub");
        if (up == null) System.getProperties().put("streetview.stub", up = StubServer.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"))));
        return (StubServer) up;
    }

    /** The last launch's host: its activities are destroyed at the next launch, so that none hears later events. */
    private static AppHost last;

    /** Launches the manifest's launcher activity. */
    public static AppHost launch() {
        if (last != null) {
            for (ActivityController<? extends Activity> c : last.stack) {
                try { c.destroy(); } catch (RuntimeException ignored) { }
            }
        }
        AppHost host = last = new AppHost();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(host.app.getPackageName());
        ResolveInfo info = host.app.getPackageManager().queryIntentActivities(main, 0).get(0);
        host.start(main.setClassName(host.app, info.activityInfo.name));
        host.settle();
        return host;
    }

    /** Launches the app with the agreement accepted and this account stored: the splash logs it in. */
    public static AppHost launchLoggedIn(String phone, String pwd) {
        MMKV.defaultMMKV().putBoolean("key_agreement_state", true).putString("key_user_account", phone)
                .putString("key_user_pwd", pwd).commit();
        AppHost host = launch();
        if (!host.waitUntil(() -> host.current() instanceof MainActivity)) {
            throw new IllegalStateException("no main screen after login: " + host.show());
        }
        return host;
    }

    /** Registers a user on the backend stand-in (code 4 if it exists). */
    public static String register(String phone, String pwd) {
        return post("user/regist?phone=" + phone + "&pwd=" + pwd, null)[1];
    }

    /** A VIP user: registered, and a WeChat order of package 1 bought and synced, as the server grants VIP. */
    public static void registerVip(String phone, String pwd) {
        register(phone, pwd);
        String cookie = login(phone, pwd);
        String order = post("wxpay/creat_new?payPackageId=1&paySrc=test", cookie)[1].replaceAll("(?s).*\"orderId\":(\\d+).*", "$1");
        post("add_street/pay_order?payOrderId=" + order + "&payPackageByPayId=1&payment=1&appCode=0&paySrc=test", cookie);
    }

    /** Logs in on the backend stand-in: the session cookie. */
    public static String login(String phone, String pwd) {
        return post("user/login_new?phone=" + phone + "&pwd=" + pwd + "&rememberMe=false", null)[0];
    }

    /** POSTs in the app's own session (the cookie that its login stored): the body. */
    public static String postAsApp(String pathAndQuery) {
        return post(pathAndQuery, MMKV.defaultMMKV().getString("Cookie", null))[1];
    }

    /** POSTs to the backend stand-in: {the JSESSIONID cookie it set, the body}. */
    public static String[] post(String pathAndQuery, String cookie) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("streetview.api.url") + pathAndQuery).openConnection();
            c.setRequestMethod("POST");
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String set = c.getHeaderField("Set-Cookie");
            return new String[] {set == null ? cookie : set.split(";")[0], body};
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a started service: an IntentService handles the intent and ends, another is created and started. */
    @SuppressWarnings("unchecked")
    private void runService(Intent intent) {
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(cls)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) cls, intent).create().handleIntent().destroy();
            } else {
                Robolectric.buildService((Class<? extends Service>) cls, intent).create().startCommand(0, 1);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, starts started activities and runs started services, destroys finished ones, resumes the top one. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {   // an implicit intent (browser, dialer ...): no app here
                    implicit.add(next);
                    continue;
                }
                start(next);
                changed = true;
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                runService(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    stack.remove(i);
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                    changed = true;
                }
            }
            if (!stack.isEmpty() && !changed) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                if (!top.get().hasWindowFocus() && top.get().getWindow().getDecorView().getWindowToken() != null) {
                    try { top.resume(); } catch (IllegalStateException ignored) { }
                }
            }
            if (!changed) return;
        }
    }

    /** Runs the app for ms of real and looper time, letting pending network calls finish. */
    public void waitFor(long ms) {
        long start = System.nanoTime(), end = start + ms * 1_000_000, idled = 0;
        do {
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            // looper time follows the real time passed (settling takes time too), up to ms
            long due = (Math.min(System.nanoTime(), end) - start) / 1_000_000;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - idled));
            idled = due;
            settle();
        } while (System.nanoTime() < end);
    }

    /** Waits (up to 10 s) until the condition holds. */
    public boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            settle();
            if (condition.getAsBoolean()) return true;
            waitFor(20);
        }
        return condition.getAsBoolean();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The current activity's windows, bottom first: its own, then its dialogs and popups. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = current();
        if (a == null) return roots;
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            IBinder token = v == null ? null : ((WindowManager.LayoutParams) v.getLayoutParams()).token;
            if (v != null && v.isShown() && token != null && (token == a.getWindow().getAttributes().token
                    || token == a.getWindow().getDecorView().getWindowToken())) roots.add(v);
        }
        roots.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
        return roots;
    }

    /** The first shown view with this id name, top window first. */
    public View find(String idName) {
        return find(idName, 0);
    }

    /** The n-th (from 0) shown view with this id name, or else with this text, top window first. */
    public View find(String key, int n) {
        int named = app.getResources().getIdentifier(key, "id", app.getPackageName());
        // else a binding's field name (btnAgree) for its id (btn_agree)
        int id = named != 0 ? named : app.getResources().getIdentifier(
                key.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(), "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), id, key, found);
        if (id != 0 && found.stream().anyMatch(v -> v.getId() == id)) found.removeIf(v -> v.getId() != id);
        return n < found.size() ? found.get(n) : null;
    }

    private static void collect(View v, int id, String text, List<View> found) {
        if (!v.isShown()) return;
        if ((id != 0 && v.getId() == id) || (v instanceof TextView && text.contentEquals(((TextView) v).getText()))) found.add(v);
        for (View child : children(v)) collect(child, id, text, found);
    }

    /** A view's children; of a ViewPager2 only the page on screen (the others stay attached beside it). */
    private static List<View> children(View v) {
        List<View> children = new ArrayList<>();
        if (v instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) v;
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            View page = pages.getLayoutManager() == null ? null : pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
            if (page != null) children.add(page);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) children.add(g.getChildAt(i));
        }
        return children;
    }

    /** Taps the view (or, as a finger would, its nearest clickable ancestor). */
    public void tap(String idName) {
        tap(idName, 0);
    }

    /** Taps the n-th shown view with this id name or text. */
    public void tap(String idName, int n) {
        View v = find(idName, n);
        if (v == null) throw new IllegalArgumentException("no shown view " + idName);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Scrolls the list to its end, as a finger would, so a refresh layout around it loads more. */
    public void scrollToEnd(String idName) {
        View v = find(idName);
        if (v == null) throw new IllegalArgumentException("no shown view " + idName);
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        }
        while (v != null && !(v instanceof SmartRefreshLayout)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v != null) ((SmartRefreshLayout) v).autoLoadMore();
        settle();
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no shown text field " + idName);
        ((EditText) v).setText(text);
        settle();
    }

    /** The back key, to the top window. */
    public void back() {
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public String text(String idName) {
        View v = find(idName);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    public static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** The current activity and each shown view with an id or a text, window by window. */
    public String show() {
        StringBuilder b = new StringBuilder("activity " + (current() == null ? "(none)" : current().getClass().getName()) + "\n");
        for (View root : windows()) {
            b.append("window ").append(root.getClass().getSimpleName()).append('\n');
            describe(root, b, 1);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) b.append("toast: ").append(lastToast()).append('\n');
        shownToast = toast;
        return b.toString();
    }

    private void describe(View v, StringBuilder b, int depth) {
        if (!v.isShown()) return;
        String id = v.getId() > 0 ? idName(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : null;
        if (id != null || (text != null && !text.isEmpty())) {
            b.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) b.append(" #").append(id);
            if (text != null && !text.isEmpty()) b.append(" \"").append(text).append('"');
            b.append('\n');
        }
        for (View child : children(v)) describe(child, b, id != null ? depth + 1 : depth);
    }

    private String idName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
