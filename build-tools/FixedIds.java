import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the resource ids of an existing R.java (numeric ids fixed by an earlier build) when aapt rebuilds it.
 *
 *   java FixedIds.java public GIVEN_R_JAVA AAPT_P_OUTPUT OUT_PUBLIC_XML
 *       GIVEN_R_JAVA: the R.java whose ids must be kept. AAPT_P_OUTPUT: what "aapt package ... -P file" wrote
 *       (every resource with its real name, e.g. style "Theme.AppCompat" for field Theme_AppCompat).
 *       Writes <public type= name= id=> for each field of GIVEN_R_JAVA (styleables excepted: they follow the
 *       attr ids). Fields whose resource no longer exists are skipped with a warning.
 *   java FixedIds.java check GIVEN_R_JAVA GENERATED_R_JAVA AAPT_P_OUTPUT
 *       Compares every int constant and styleable array (inline aapt:attr resources excepted); exits 1 on a
 *       difference.
 *
 * aapt1 aborts with "First type is not attr!" unless attr is type 0x7f01. An R.java from aapt2/AGP numbers types
 * alphabetically (anim 0x7f01, animator 0x7f02, attr 0x7f03, ...). Then the type ids of attr and of the type at
 * 0x7f01 are swapped (their entry numbers kept): those ids change, all other types keep theirs; both commands
 * say so and check compares through the same swap.
 */
public class FixedIds {
    private static final Pattern CLASS = Pattern.compile("public static final class (\\w+)\\s*\\{");
    private static final Pattern INT = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    private static final Pattern ARRAY = Pattern.compile("public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}");
    private static final Pattern PUBLIC = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\" id=\"(0x[0-9a-fA-F]+)\"");

    public static void main(String[] args) throws Exception {
        if (args.length == 4 && args[0].equals("public")) writePublic(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else if (args.length == 4 && args[0].equals("check")) System.exit(check(Path.of(args[1]), Path.of(args[2]), Path.of(args[3])));
        else throw new IllegalArgumentException("usage: public GIVEN_R AAPT_P_XML OUT | check GIVEN_R GENERATED_R AAPT_P_XML");
    }

    /** type -> (field -> value as text), styleable arrays under "styleable[]". */
    static Map<String, Map<String, String>> parse(Path rJava) throws Exception {
        String src = Files.readString(rJava, StandardCharsets.UTF_8).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, Map<String, String>> r = new LinkedHashMap<>();
        Matcher c = CLASS.matcher(src);
        while (c.find()) {
            int depth = 1, end = c.end();
            for (; depth > 0; end++) {
                if (src.charAt(end) == '{') depth++;
                else if (src.charAt(end) == '}') depth--;
            }
            String body = src.substring(c.end(), end - 1);
            Map<String, String> fields = r.computeIfAbsent(c.group(1), k -> new LinkedHashMap<>());
            Matcher i = INT.matcher(body);
            while (i.find()) fields.put(i.group(1), i.group(2).toLowerCase());
            Matcher a = ARRAY.matcher(body);
            while (a.find()) {
                r.computeIfAbsent(c.group(1) + "[]", k -> new LinkedHashMap<>())
                        .put(a.group(1), a.group(2).replaceAll("\\s+", "").toLowerCase());
            }
        }
        return r;
    }

    /**
     * Reads "aapt -P" output into: "type/field" -> real resource name (a.b.c and a_b_c both become field a_b_c);
     * keys of resources aapt makes from inline aapt:attr blocks (avd_hide_password_1 ...) go to inline: they are
     * declared at a line > 0 of a non-values file and created after public.xml is applied: they cannot be pinned.
     */
    static Map<String, String> names(Path assigned, Set<String> inline) throws Exception {
        Map<String, String> realName = new HashMap<>();
        Matcher p = Pattern.compile("(?:<!-- Declared at ([^>]*?):(\\d+) -->\\s*)?" + PUBLIC.pattern())
                .matcher(Files.readString(assigned, StandardCharsets.UTF_8));
        while (p.find()) {
            String key = p.group(3) + "/" + p.group(4).replace('.', '_').replace('-', '_');
            realName.put(key, p.group(4));
            if (p.group(1) != null && !p.group(2).equals("0") && !p.group(1).matches(".*/values[^/]*/[^/]*")) inline.add(key);
        }
        return realName;
    }

    /** {attr's type id in the given R.java, 1} when attr is not type 1 there (aapt1 needs it first), else null. */
    static int[] attrSwap(Map<String, Map<String, String>> given) {
        Map<String, String> attrs = given.getOrDefault("attr", Map.of());
        if (attrs.isEmpty()) return null;
        int t = (Integer.decode(attrs.values().iterator().next()) >> 16) & 0xff;
        if (t == 1) return null;
        String other = "(none)";
        for (Map.Entry<String, Map<String, String>> e : given.entrySet()) {
            if (!e.getKey().startsWith("styleable") && !e.getValue().isEmpty()
                    && ((Integer.decode(e.getValue().values().iterator().next()) >> 16) & 0xff) == 1) other = e.getKey();
        }
        System.out.printf("FixedIds: WARNING attr is type 0x7f%02x in the given R.java, but aapt1 needs attr at 0x7f01 "
                + "(\"First type is not attr!\"): attr and %s swap type ids (0x7f%02x <-> 0x7f01), entries kept; "
                + "code holding literal ids of these two types must use R instead%n", t, other, t);
        return new int[] {t, 1};
    }

    /** Applies the attr swap to one id (text) if it is an app id of one of the two types. */
    static String swap(String value, int[] sw) {
        if (sw == null || !value.startsWith("0x")) return value;
        int id = Integer.decode(value);
        if ((id >>> 24) != 0x7f) return value;
        int t = (id >> 16) & 0xff;
        int nt = t == sw[0] ? sw[1] : t == sw[1] ? sw[0] : t;
        return String.format("0x%08x", (id & 0xff00ffff) | (nt << 16));
    }

    static void writePublic(Path givenR, Path assigned, Path out) throws Exception {
        Set<String> inline = new HashSet<>();
        Map<String, String> realName = names(assigned, inline);
        Map<String, Map<String, String>> given = parse(givenR);
        int[] sw = attrSwap(given);
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from ")
                .append(givenR.getFileName()).append(" by FixedIds.java -->\n<resources>\n");
        int n = 0, skipped = 0;
        for (Map.Entry<String, Map<String, String>> type : given.entrySet()) {
            if (type.getKey().startsWith("styleable")) continue;
            for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                String name = realName.get(type.getKey() + "/" + f.getKey());
                if (inline.contains(type.getKey() + "/" + f.getKey())) {
                    System.out.println("FixedIds: WARNING " + type.getKey() + "/" + f.getKey()
                            + " comes from an inline <aapt:attr> block: aapt numbers it itself, not pinned");
                    skipped++;
                    continue;
                }
                if (name == null) {
                    System.out.println("FixedIds: WARNING " + type.getKey() + "/" + f.getKey() + " " + f.getValue()
                            + " is in the given R.java but no resource defines it: not pinned");
                    skipped++;
                    continue;
                }
                b.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", type.getKey(), name, swap(f.getValue(), sw)));
                n++;
            }
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, b.append("</resources>\n").toString(), StandardCharsets.UTF_8);
        System.out.println("FixedIds: " + n + " ids pinned in " + out + (skipped > 0 ? ", " + skipped + " skipped" : ""));
    }

    static int check(Path givenR, Path generatedR, Path assigned) throws Exception {
        Map<String, Map<String, String>> given = parse(givenR), gen = parse(generatedR);
        Set<String> inline = new HashSet<>();
        names(assigned, inline);
        int[] sw = attrSwap(given);
        int swapped = 0;
        List<String> diffs = new ArrayList<>();
        int compared = 0;
        for (Map.Entry<String, Map<String, String>> type : given.entrySet()) {
            Map<String, String> other = gen.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                if (inline.contains(type.getKey() + "/" + f.getKey())) continue;
                compared++;
                String v = other.get(f.getKey());
                String want = f.getValue();
                if (sw != null) {
                    StringBuilder s = new StringBuilder();
                    for (String part : want.split(",", -1)) s.append(s.length() > 0 ? "," : "").append(swap(part, sw));
                    if (!s.toString().equals(want)) swapped++;
                    want = s.toString();
                }
                if (!want.equals(v)) diffs.add(type.getKey() + "." + f.getKey() + ": given " + f.getValue() + ", aapt " + v);
            }
        }
        for (String d : diffs.subList(0, Math.min(20, diffs.size()))) System.out.println("FixedIds: DIFF " + d);
        System.out.println("FixedIds: " + compared + " constants compared, " + diffs.size() + " differ"
                + (sw != null ? " (" + swapped + " moved by the attr type swap, as announced)" : ""));
        return diffs.isEmpty() ? 0 : 1;
    }
}
