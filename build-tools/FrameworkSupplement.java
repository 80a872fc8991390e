import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Debian's framework-res.apk is Android 10 (API 29). Current AARs name newer framework resources:
 * androidx.core's ColorStateListItem styleable has android:lStar (API 31), so aapt fails with
 * "In <declare-styleable> ColorStateListItem, unable to find attribute android:lStar"; material's
 * color-v31 files use @android:color/system_neutral1_600 and android:lStar.
 *
 * This writes a small resource project for package "android" that declares every public resource of the
 * android-all jar's android.R (API 35) that framework-res.apk lacks, each pinned by public.xml to its real
 * id, with placeholder values (only the ids matter: the app links against them, Robolectric's API 35
 * framework supplies the real ones at run time). "aapt package -x" turns it into an apk that is passed as a
 * second -I next to framework-res.apk.
 *
 *   java FrameworkSupplement.java ANDROID_ALL_JAR FRAMEWORK_RES_APK OUT_DIR
 */
public class FrameworkSupplement {
    private static final Map<String, String> VALUE = Map.of(
            "attr", "<attr name=\"%s\"/>",
            "id", "<item type=\"id\" name=\"%s\"/>",
            "color", "<color name=\"%s\">#00000000</color>",
            "dimen", "<dimen name=\"%s\">0dp</dimen>",
            "string", "<string name=\"%s\">\"\"</string>",
            "bool", "<bool name=\"%s\">false</bool>",
            "integer", "<integer name=\"%s\">0</integer>",
            "array", "<array name=\"%s\"/>",
            "drawable", "<drawable name=\"%s\">#00000000</drawable>");

    public static void main(String[] args) throws Exception {
        File androidAll = new File(args[0]);
        String frameworkRes = args[1];
        Path out = Path.of(args[2]);

        // what framework-res.apk has: names per type, and each type's id
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed:\n" + dump);
        Set<String> have = new HashSet<>();
        Map<String, Integer> typeId = new HashMap<>();
        Matcher m = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:(\\w+)/([\\w.]+):").matcher(dump);
        while (m.find()) {
            have.add(m.group(2) + "/" + m.group(3).replace('.', '_'));
            typeId.put(m.group(2), Integer.parseInt(m.group(1), 16));
        }
        if (have.isEmpty()) throw new IllegalStateException("no resources found in " + frameworkRes);

        // public resources of the newer platform, from the android-all jar (constants only: no Android code runs)
        Map<Integer, String[]> missing = new TreeMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toURI().toURL()}, null)) {
            for (Class<?> type : Class.forName("android.R", false, cl).getClasses()) {
                String t = type.getSimpleName();
                if (!VALUE.containsKey(t) || !typeId.containsKey(t)) continue;
                for (Field f : type.getFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    if (have.contains(t + "/" + f.getName())) continue;
                    int id = f.getInt(null);
                    // API 34+ finalised some attrs into another type id (0x01b7....): aapt1 allows one id per type
                    if (((id >> 16) & 0xff) != typeId.get(t)) continue;
                    missing.put(id, new String[] {t, f.getName()});
                }
            }
        }

        Files.createDirectories(out.resolve("res/values"));
        Files.writeString(out.resolve("AndroidManifest.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest package=\"android\"/>\n");
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<Integer, String[]> e : missing.entrySet()) {
            String t = e.getValue()[0], n = e.getValue()[1];
            values.append("    ").append(String.format(VALUE.get(t), n)).append('\n');
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, n, e.getKey()));
        }
        Files.writeString(out.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        Files.writeString(out.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        System.out.println("FrameworkSupplement: " + missing.size() + " resources newer than " + frameworkRes
                + " written to " + out);
    }
}
