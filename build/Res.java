/*
 * Reads every R.java under a source tree into a sorted map from type/name to id. In ids mode it
 * writes that map as an aapt2 stable-ids file. In check mode it compares aapt2's linked ids with
 * the map, prints each mismatch and exits with status 1 if any was found.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Pins the committed R ids for aapt2 and checks the linked table against them.
 *   java build/Res.java ids   <src> <package> <stable-ids out>
 *   java build/Res.java check <src> <aapt2 --emit-ids file>
 */
public class Res {
    /**
     * The type stays set for every field line below it, until the next class header.
     */
    private static final Pattern CLASS = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
    private static final Pattern FIELD = Pattern.compile("public\\s+static\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    /** type/name -> id of every committed R class, failing on a name with two ids. */
    static Map<String, Integer> committed(Path src) throws IOException {
        Map<String, Integer> ids = new TreeMap<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.getFileName().toString().equals("R.java"))::iterator) {
                String type = null;
                for (String line : Files.readAllLines(file)) {
                    Matcher c = CLASS.matcher(line);
                    if (c.find()) type = c.group(1);
                    Matcher f = FIELD.matcher(line);
                    // Styleable ints are indexes into attribute arrays, not resource ids, so they
                    // are skipped.
                    if (type == null || type.equals("styleable") || !f.find()) continue;
                    String v = f.group(2);
                    // Hex is parsed unsigned, so an id with the top bit set still fits an int.
                    int id = v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
                    Integer old = ids.put(type + "/" + f.group(1), id);
                    // A name repeated across R.java files is allowed only when every copy has the
                    // same id.
                    if (old != null && old != id) throw new IllegalStateException(file + ": " + type + "/" + f.group(1) + " has two ids");
                }
            }
        }
        return ids;
    }

    public static void main(String[] args) throws IOException {
        Map<String, Integer> ids = committed(Path.of(args[1]));
        if (args[0].equals("ids")) {
            StringBuilder out = new StringBuilder();
            // Each entry becomes a line such as <package>:id/iv_back = 0x7f0a0184, in the map's
            // sorted key order.
            ids.forEach((name, id) -> out.append(args[2]).append(':').append(name)
                    .append(" = 0x").append(Integer.toHexString(id)).append('\n'));
            Files.writeString(Path.of(args[3]), out);
            return;
        }
        int wrong = 0;
        for (String line : Files.readAllLines(Path.of(args[2]))) {
            String[] parts = line.split(" = ");
            // A line such as pkg:id/foo.bar = 0x7f0a0001 gives the key id/foo_bar, the underscore
            // form that R field names use.
            String name = parts[0].substring(parts[0].indexOf(':') + 1).replace('.', '_');
            Integer want = ids.get(name);
            int got = Integer.parseUnsignedInt(parts[1].substring(2), 16);
            // A name missing from the committed R files is not checked.
            if (want != null && want != got) {
                System.err.printf("%s linked as 0x%x, committed R says 0x%x%n", name, got, want);
                wrong++;
            }
        }
        if (wrong > 0) System.exit(1);
    }
}
