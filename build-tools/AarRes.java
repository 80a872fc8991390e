import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Prepares unpacked AARs (x.aar unzipped to x/) for Debian's aapt (aapt1) and tells the build how to call it.
 * Runs with the JDK's single-file launcher (no build step):
 *
 *   java AarRes.java -order=A.aar:B.aar:... -testorder=C.aar:... -appres=DIR -genres=DIR -props=FILE
 *
 *  -order   the main AARs in Maven's resolution order (dependency:build-classpath with prefix = the folder they
 *           were copied to): consumers come before their dependencies, so earlier -S overlays win, as with AGP.
 *  -testorder  the test-only AARs, likewise (only their jars are used).
 *  -props   written: aapt.lib.res=-S a/res -S b/res ...   aapt.lib.assets=-A a/assets ...
 *           aapt.extra.packages=pkg1:pkg2:...  (the package of every AAR whose R.txt is not empty)
 *           aar.main.jars / aar.test.jars=a/classes.jar:a/libs/x.jar:...  (only AARs of the current build, so
 *           copies of other versions left in target/ by an earlier build are ignored)
 *
 * The res/ of AARs is written for aapt2; these rewrites make aapt1 accept it (idempotent):
 *  1. <id name="x"/>                    -> <item type="id" name="x"/>   (aapt1: "Found tag id where item is expected")
 *  2. <macro name="m">v</macro>         -> removed, each @macro/m replaced by v  ("Found tag macro where item is expected")
 *  3. <attr format=".." name="android:x"/> in a declare-styleable -> format dropped ("has already been defined")
 *  4. <dimen name="x">30%</dimen>       -> <item name="x" type="dimen">30%</item>  ("Fraction types not allowed")
 *  5. aapt1 rejects "@id/x" used before the "@+id/x" that defines it (aapt2 accepts it): every @+id of a layout,
 *     menu ... not yet declared in values is declared in values/aapt1_ids.xml (for the app: under -genres).
 */
public class AarRes {
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    private static final Pattern ANDROID_ATTR_WITH_FORMAT =
            Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>");
    private static final Pattern FRACTION_DIMEN =
            Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    private static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    private static final Pattern DECLARED_ID = Pattern.compile(
            "<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")|<id\\s+name=\"([^\"]+)\"");
    private static final Pattern PACKAGE = Pattern.compile("\\spackage=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) opt.put(a.substring(1, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        List<Path> aars = unpacked(opt.getOrDefault("order", ""));
        List<Path> testAars = unpacked(opt.getOrDefault("testorder", ""));
        List<Path> resDirs = aars.stream().map(d -> d.resolve("res")).filter(Files::isDirectory).collect(Collectors.toList());

        for (Path res : resDirs) writeIds(res, res.resolve("values/aapt1_ids.xml"));
        if (opt.containsKey("appres") && opt.containsKey("genres")) {
            writeIds(Path.of(opt.get("appres")), Path.of(opt.get("genres")).resolve("values/aapt1_ids.xml"));
        }
        int[] counts = rewrite(resDirs);

        StringBuilder res = new StringBuilder(), assets = new StringBuilder();
        Set<String> packages = new LinkedHashSet<>();
        for (Path d : aars) {
            if (Files.isDirectory(d.resolve("res"))) res.append(" -S ").append(d.resolve("res"));
            if (Files.isDirectory(d.resolve("assets"))) assets.append(" -A ").append(d.resolve("assets"));
            Path rTxt = d.resolve("R.txt");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(d.resolve("AndroidManifest.xml"), StandardCharsets.UTF_8));
                if (m.find()) packages.add(m.group(1));
                else System.out.println("AarRes: WARNING " + d.getFileName() + " has resources but its manifest no"
                        + " package: no R class is generated for it");
            }
        }
        if (opt.containsKey("props")) {
            Files.writeString(Path.of(opt.get("props")),
                    "aapt.lib.res=" + res.toString().trim() + "\n"
                            + "aapt.lib.assets=" + assets.toString().trim() + "\n"
                            + "aapt.extra.packages=" + String.join(":", packages) + "\n"
                            + "aar.main.jars=" + jars(aars) + "\n"
                            + "aar.test.jars=" + jars(testAars) + "\n");
        }
        System.out.println("AarRes: " + aars.size() + " AARs, " + resDirs.size() + " with res, " + packages.size()
                + " R packages, " + counts[0] + " macros inlined, " + counts[1] + " files rewritten");
    }

    /** x.aar entries of a build-classpath list -> the folders they were unzipped to. */
    private static List<Path> unpacked(String list) {
        List<Path> dirs = new ArrayList<>();
        for (String s : list.split(java.io.File.pathSeparator)) {
            if (!s.endsWith(".aar")) continue;
            Path dir = Path.of(s.substring(0, s.length() - 4));
            if (!Files.isDirectory(dir)) throw new IllegalStateException(dir + " missing: was " + s + " unzipped?");
            dirs.add(dir);
        }
        return dirs;
    }

    /** classes.jar and libs/*.jar of each AAR, as a path list. */
    private static String jars(List<Path> aars) throws IOException {
        List<String> jars = new ArrayList<>();
        for (Path d : aars) {
            if (Files.isRegularFile(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar").toString());
            if (Files.isDirectory(d.resolve("libs"))) {
                try (Stream<Path> s = Files.list(d.resolve("libs"))) {
                    s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(f -> jars.add(f.toString()));
                }
            }
        }
        return String.join(java.io.File.pathSeparator, jars);
    }

    private static int[] rewrite(List<Path> resDirs) throws IOException {
        List<Path> xmls = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                xmls.addAll(s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()));
            }
        }
        // pass 1: collect and remove macros
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new HashMap<>();
        for (Path p : xmls) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            if (t.contains("<macro")) {
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                t = MACRO.matcher(t).replaceAll("");
            }
            text.put(p, t);
        }
        // pass 2: rewrite
        int changed = 0;
        for (Path p : xmls) {
            String orig = Files.readString(p, StandardCharsets.UTF_8);
            String t = text.get(p);
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                t = MACRO_REF.matcher(t).replaceAll(r -> {
                    String v = macros.get(r.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + r.group() + " in " + p);
                    return Matcher.quoteReplacement(v);
                });
            }
            if (t.contains("<declare-styleable")) {
                t = STYLEABLE.matcher(t).replaceAll(r -> Matcher.quoteReplacement(
                        ANDROID_ATTR_WITH_FORMAT.matcher(r.group()).replaceAll("<attr name=\"$1\"/>")));
            }
            if (!t.equals(orig)) {
                Files.writeString(p, t, StandardCharsets.UTF_8);
                changed++;
            }
        }
        return new int[] {macros.size(), changed};
    }

    /** Declares every @+id/x of the non-values XML files under res that values files do not declare yet. */
    private static void writeIds(Path res, Path out) throws IOException {
        Set<String> ids = new TreeSet<>(), declared = new HashSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                if (p.equals(out)) continue;
                String t = Files.readString(p, StandardCharsets.UTF_8);
                boolean values = p.getParent().getFileName().toString().startsWith("values");
                Matcher m = (values ? DECLARED_ID : PLUS_ID).matcher(t);
                while (m.find()) {
                    if (values) declared.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
                    else ids.add(m.group(1));
                }
            }
        }
        ids.removeAll(declared);
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) b.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        b.append("</resources>\n");
        Files.createDirectories(out.getParent());
        if (!Files.exists(out) || !Files.readString(out).equals(b.toString())) Files.writeString(out, b.toString());
    }
}
