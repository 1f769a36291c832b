/*
 * Prepares compiled classes, rewritten library resources, assets and the linked resource package
 * in a fixed order, because later steps read state that earlier ones fill. main sets base and
 * target, loads frameworkAttrs, and unpacks every AAR. It then fills macros from all main AARs
 * before rewriting any of them, then builds assets and type pins, and only then runs aapt. Each
 * external command started through run aborts the build with an exception when it exits non-zero.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (exec-maven-plugin): unpacks the AARs that
 * dependency:build-classpath listed, puts their classes into target/classes (test-only AARs into
 * target/test-classes), rewrites their resources into what Debian's aapt v1 accepts, builds the
 * SQLite asset from src/main/sql, links everything with aapt into target/resources.ap_ plus the
 * R classes, and writes the test_config.properties that Robolectric reads.
 *
 * Usage: java build/AarResources.java <project dir> <framework-res.apk>
 */
public class AarResources {
    /**
     * base is the absolute project directory and target is base/target; main sets both once and
     * every helper resolves its paths against them.
     */
    static Path base, target;
    /**
     * Names of the android:attr entries found in framework-res.apk; fixFrameworkAttrs keeps an
     * android: use only when its name is in this set.
     */
    static final Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Macro name to trimmed body, gathered from every main AAR; later definitions of the same name
     * overwrite earlier ones.
     */
    static final Map<String, String> macros = new HashMap<>();

    /**
     * args[0] is the project directory and args[1] the framework-res.apk path, which is used both
     * for the attr dump and as aapt's -I include.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String framework = args[1];
        // Must run before rewrite, since fixFrameworkAttrs reads frameworkAttrs.
        readFrameworkAttrs(framework);

        List<String> mainAars = readList(target.resolve("aar-main.txt"));
        List<String> testAars = new ArrayList<>(readList(target.resolve("aar-test.txt")));
        // An AAR listed for both scopes is dropped from the test list, so its classes go only to
        // target/classes; for example main [a.aar] and test [a.aar, b.aar] leave only b.aar for
        // test-classes.
        testAars.removeAll(mainAars);

        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String aar : mainAars) unpack(Paths.get(aar), target.resolve("classes"), resDirs, packages);
        // Null lists make unpack skip resources and packages, so test AARs contribute only
        // classes.
        for (String aar : testAars) unpack(Paths.get(aar), target.resolve("test-classes"), null, null);
        // Two separate passes, so an AAR can use a macro that a later AAR defines; rewrite also
        // strips the definitions it reads from.
        for (Path res : resDirs) collectMacros(res);
        for (Path res : resDirs) rewrite(res);

        Path assets = target.resolve("assets");
        copyTree(base.resolve("src/main/assets"), assets);
        // Built after copyTree, which clears the assets directory first and would otherwise delete
        // the database.
        buildDatabase(assets.resolve("database/engodia.sqlite"));

        Path genRes = target.resolve("gen-res");
        List<Path> all = new ArrayList<>();
        all.add(base.resolve("src/main/res"));
        all.addAll(resDirs);
        // The app's own res comes first, so writeTypePins names each type after the app's first
        // resource of that type when it has one.
        writeTypePins(genRes, all);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // In aapt v1, -m with -J writes the R classes into gen, and -F writes the packaged
        // resources; --auto-add-overlay lets the later -S directories add resources that the first
        // one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-A", assets.toString(), "-S", base.resolve("src/main/res").toString(), "-S", genRes.toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        // Deduplicated library manifest packages, minus the app's own, so aapt also writes an R
        // class in each library package; with no libraries the argument is an empty string.
        List<String> extra = packages.stream().distinct()
                .filter(p -> !p.equals("com.eltefen.englishtoodiatranslator")).collect(Collectors.toList());
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extra));
        run(cmd, null);

        // The values are absolute paths built from base, and the file lands under test-classes,
        // where the test classpath includes it.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.eltefen.englishtoodiatranslator\n");
    }

    /**
     * The file holds one line joined by the platform path separator (":" on Linux); blank or
     * whitespace-only content yields an empty list, and a missing file throws.
     */
    static List<String> readList(Path file) throws IOException {
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.asList(text.split(File.pathSeparator));
    }

    /**
     * Scans aapt's dump for lines such as "spec resource 0x… android:attr/NAME:" and keeps NAME;
     * stderr is merged into the same stream and simply fails to match.
     */
    static void readFrameworkAttrs(String apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /** Unzips one AAR, extracts its jars into classesDir and notes its res folder and package. */
    static void unpack(Path aar, Path classesDir, List<Path> resDirs, List<String> packages) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar/" + name);
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir);
        Path classes = dir.resolve("classes.jar");
        // classes.jar and then every .jar under libs are extracted into the same directory, so a
        // later jar overwrites same-named class files from an earlier one.
        if (Files.exists(classes)) unzip(Files.newInputStream(classes), classesDir);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> jars = Files.list(libs)) {
                for (Path jar : jars.filter(j -> j.toString().endsWith(".jar")).collect(Collectors.toList())) {
                    unzip(Files.newInputStream(jar), classesDir);
                }
            }
        }
        // Test AARs (called with null lists) stop here.
        if (resDirs == null) return;
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.list(res)) {
                // An existing but empty res folder is not added, and its package is not recorded.
                if (s.findAny().isPresent()) {
                    resDirs.add(res);
                    // The package comes from the first package="…" in the manifest; if there is
                    // none, the res folder is still linked but gets no extra R package.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
    }

    /**
     * Skips directory entries and the jar manifest, and drops any entry whose normalized path
     * leaves dest, such as "../x"; Files.copy reads only the current entry's bytes.
     */
    static void unzip(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void collectMacros(Path res) throws IOException {
        // A body is the text up to the first '<' and is trimmed, so a macro whose body contains
        // markup is not matched.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : xmlFiles(res)) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** Rewrites aapt2-era syntax of one AAR's res folder into aapt v1 syntax. */
    static void rewrite(Path res) throws IOException {
        // Deletes qualifier folders whose first -vNN has NN of 30 or more, for example values-v31,
        // and keeps values-v29.
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(d);
            }
        }
        for (Path f : xmlFiles(res)) {
            String dirName = f.getParent().getFileName().toString();
            String text = Files.readString(f);
            String out = text;
            // In order, <id name="x"/> and <id name="x"></id> become id items, macro definitions
            // are removed, @macro/x is replaced by its body (or left unchanged when unknown), and
            // percent dimens such as 50% become dimen items.
            out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            out = out.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(out);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            out = sb.toString();
            out = out.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            out = fixFrameworkAttrs(out);
            // In layout folders, "@id/ becomes "@+id/, so aapt creates the id even when no values
            // file declares it.
            if (dirName.startsWith("layout")) out = out.replace("\"@id/", "\"@+id/");
            // Files are rewritten only when something changed.
            if (!out.equals(text)) Files.writeString(f, out);
        }
    }

    /**
     * Framework attrs newer than framework-res.apk: declared in a styleable they become a local
     * attr android_X (the R.styleable field name stays), elsewhere their uses are dropped.
     */
    static String fixFrameworkAttrs(String text) {
        // Only self-closing <attr name="android:X" …/> elements are touched: a known X becomes a
        // bare reference, and an unknown X becomes a local attr android_X with a wide format list;
        // for example, an unknown foo becomes android_foo.
        Matcher m = Pattern.compile("<attr\\s[^>]*?name=\"android:(\\w+)\"[^>]*?/>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group(1);
            String repl = frameworkAttrs.contains(attr)
                    ? "<attr name=\"android:" + attr + "\"/>"
                    : "<attr name=\"android_" + attr + "\" format=\"float|integer|boolean|string|reference|color|dimension\"/>";
            m.appendReplacement(sb, Matcher.quoteReplacement(repl));
        }
        m.appendTail(sb);
        String out = sb.toString();
        // A style <item name="android:X"> whose X is not in the framework is removed together with
        // the whitespace before it.
        m = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(out);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        out = sb.toString();
        // Finally, XML attributes android:X="…" with an unknown X are removed; xmlns:android does
        // not match because "android" follows a colon, not whitespace.
        m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(out);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * aapt v1 puts each type without a pinned id in the lowest free type slot, and slot 1 must be
     * attr: pin every other type to a free slot from 2 up, by its first resource.
     */
    static void writeTypePins(Path genRes, List<Path> resDirs) throws IOException {
        // Reads the types that the app's public.xml already pins; the two hex digits after 0x7f
        // are the slot, so id="0x7f0e0003" pins its type to 14. The file must exist.
        Map<String, Integer> pinned = new HashMap<>();
        Matcher p = Pattern.compile("<public type=\"(\\w+)\"[^>]* id=\"0x7f(\\w\\w)")
                .matcher(Files.readString(base.resolve("src/main/res/values/public.xml")));
        while (p.find()) pinned.put(p.group(1), Integer.parseInt(p.group(2), 16));
        // A TreeMap makes slots go to types in alphabetical order, which stays the same from run
        // to run.
        Map<String, String> firstOfType = new TreeMap<>();
        Pattern value = Pattern.compile("<(bool|integer|style|plurals|array|string-array|integer-array|fraction|attr|dimen|color|string|drawable)\\s+name=\"([^\"]+)\"");
        // Matches either attribute order: type before name (groups 1 and 2) or name before type
        // (groups 3 and 4).
        Pattern item = Pattern.compile("<item\\s+(?:[^>]*\\s)?type=\"(\\w+)\"[^>]*name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"[^>]*type=\"(\\w+)\"");
        for (Path res : resDirs) {
            try (Stream<Path> dirs = Files.list(res)) {
                // Directories and files are sorted so "first resource" is deterministic; the type
                // is the folder name before the first '-', so drawable-hdpi counts as drawable.
                for (Path d : dirs.sorted().collect(Collectors.toList())) {
                    String type = d.getFileName().toString().split("-")[0];
                    try (Stream<Path> files = Files.list(d)) {
                        for (Path f : files.sorted().collect(Collectors.toList())) {
                            if (!type.equals("values")) {
                                // For file-based types, the resource name is the file name before
                                // its first dot.
                                firstOfType.putIfAbsent(type, f.getFileName().toString().split("\\.")[0]);
                                continue;
                            }
                            // Styleable blocks are removed so their inner <attr> entries are not
                            // picked up, and all array variants collapse into "array".
                            String text = Files.readString(f).replaceAll("(?s)<declare-styleable.*?</declare-styleable>", "");
                            Matcher m = value.matcher(text);
                            while (m.find()) {
                                String t = m.group(1).endsWith("array") ? "array" : m.group(1);
                                firstOfType.putIfAbsent(t, m.group(2));
                            }
                            m = item.matcher(text);
                            while (m.find()) {
                                if (m.group(1) != null) firstOfType.putIfAbsent(m.group(1), m.group(2));
                                else firstOfType.putIfAbsent(m.group(4), m.group(3));
                            }
                        }
                    }
                }
            }
        }
        // Slot 1 is reserved for attr, and pinned slots are taken. With drawable=2 and raw=5
        // pinned, the types anim, color, id and layout get 3, 4, 6 and 7.
        Set<Integer> used = new HashSet<>(pinned.values());
        used.add(1);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int slot = 2;
        for (Map.Entry<String, String> e : firstOfType.entrySet()) {
            // attr is left unpinned so that aapt's lowest-free rule places it in slot 1.
            if (e.getKey().equals("attr") || pinned.containsKey(e.getKey())) continue;
            while (used.contains(slot)) slot++;
            used.add(slot);
            // Each pin names entry 0 of its type, id 0x7fTT0000, using the first resource found.
            xml.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", e.getKey(), e.getValue(), slot));
        }
        xml.append("</resources>\n");
        Files.createDirectories(genRes.resolve("values"));
        // main passes genRes to aapt as an -S directory, so these pins take part in linking.
        Files.writeString(genRes.resolve("values/public_types.xml"), xml.toString());
    }

    static void buildDatabase(Path db) throws Exception {
        Files.createDirectories(db.getParent());
        // The old file is removed so sqlite3 runs the script, fed on stdin, against an empty
        // database.
        Files.deleteIfExists(db);
        run(List.of("sqlite3", db.toString()), base.resolve("src/main/sql/engodia.sql").toFile());
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        // Walks recursively; the list is collected before the stream closes.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /**
     * Clears the destination first; the walk lists a directory before its contents, so parents
     * exist before files are copied. A missing source throws.
     */
    static void copyTree(Path from, Path to) throws IOException {
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every child path before its parent, so each directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void run(List<String> cmd, File input) throws Exception {
        // The child shares this process's stdout and stderr, and an optional file becomes its
        // stdin.
        ProcessBuilder pb = new ProcessBuilder(cmd).inheritIO();
        if (input != null) pb.redirectInput(input);
        int code = pb.start().waitFor();
        if (code != 0) throw new IllegalStateException(String.join(" ", cmd) + " exited with " + code);
    }
}
