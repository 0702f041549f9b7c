import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by maven-antrun (Java's source launcher): what Android's Gradle plugin does for AARs.
 * Args: project dir, then the names of AARs still on the support library (rewritten to androidx by Jetifier).
 * 1. unzips each AAR of target/aars, its classes.jar and libs/*.jar into target/classes;
 * 2. mends the AAR resources that Debian's aapt (v1) rejects;
 * 3. runs aapt on src/main/res and the AARs' res: target/resources.ap_, target/R.txt, the app's R.java;
 * 4. writes an R.java for each library package that has resources, with the app's ids.
 */
public class Aars {
    static final String APP = "com.example.azda";
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr [^>]*name=\"android:[^>]*>");
    static final Pattern ID_REF = Pattern.compile("@id/([\\w.]+)");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]), target = base.resolve("target");
        List<String> jetify = List.of(args).subList(1, args.length);
        Path classes = target.resolve("classes"), unpacked = target.resolve("aar"), rDir = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        deleteTree(unpacked);
        deleteTree(rDir);
        Map<String, Path> libraries = new TreeMap<>(); // AAR name -> unpacked folder
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) { aars = s.sorted().toList(); }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (jetify.stream().anyMatch(name::startsWith)) aar = jetify(aar, target.resolve("jetified"));
            Path dir = unpacked.resolve(name);
            unzip(Files.newInputStream(aar), dir, e -> true);
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.forEach(jars::add); }
            for (Path jar : jars) {
                if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, Aars::keepClassEntry);
            }
            libraries.put(name, dir);
        }

        // aapt: the app's res first (it wins), then each AAR's mended res, then ids that are used before declared.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk"));
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) resDirs.add(base.resolve("src/main/res"));
        for (Path dir : libraries.values()) {
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) { mendResources(res); resDirs.add(res); }
        }
        Path ids = target.resolve("aar-ids/values/ids.xml");
        writeReferencedIds(resDirs, ids);
        resDirs.add(ids.getParent().getParent());
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Files.createDirectories(rDir);
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // One R per library package: the symbols of its R.txt, with the values that aapt gave the app.
        Map<String, String> values = new TreeMap<>(); // "type name" -> value
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        Map<String, Set<String>> symbols = new TreeMap<>(); // package -> "type name"
        for (Path dir : libraries.values()) {
            Path rTxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = PACKAGE.matcher(Files.readString(manifest));
            if (!m.find() || m.group(1).equals(APP)) continue;
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4 && values.containsKey(f[1] + " " + f[2])) symbols.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : symbols.entrySet()) {
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            String type = null;
            for (String symbol : e.getValue()) {
                String[] f = symbol.split(" ");
                if (!f[0].equals(type)) {
                    if (type != null) java.append("  }\n");
                    java.append("  public static final class ").append(type = f[0]).append(" {\n");
                }
                String[] v = values.get(symbol).split(" ", 2);
                java.append("    public static final ").append(v[0]).append(' ').append(f[1]).append(" = ").append(v[1]).append(";\n");
            }
            java.append("  }\n}\n");
            Path file = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }
        System.out.println("Aars: " + libraries.size() + " AARs unpacked, R for " + APP + " and " + symbols.size() + " library packages");
    }

    /** Keeps classes and resources, and of META-INF only Kotlin's module files and service registrations. */
    static boolean keepClassEntry(String name) {
        return !name.startsWith("META-INF/") || name.endsWith(".kotlin_module") || name.startsWith("META-INF/services/");
    }

    /** Jetifier rewrites an AAR that still uses android.support to androidx. */
    static Path jetify(Path aar, Path outDir) throws IOException {
        Files.createDirectories(outDir);
        Path out = outDir.resolve(aar.getFileName());
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform(Set.of(new FileMapping(aar.toFile(), out.toFile())), true);
        return out;
    }

    /** What Debian's aapt v1 rejects in newer AARs: <id name=…/> in values, format= on android: attrs of styleables. */
    static void mendResources(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path xml : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).toList()) {
                String text = Files.readString(xml);
                String mended = ANDROID_ATTR.matcher(text.replaceAll("<id name=", "<item type=\"id\" name="))
                        .replaceAll(m -> m.group().replaceAll("\\s*format=\"[^\"]*\"", ""));
                if (!mended.equals(text)) Files.writeString(xml, mended);
            }
        }
    }

    /** Declares once every id that a resource names as @id/x, since aapt v1 wants it declared before use. */
    static void writeReferencedIds(List<Path> resDirs, Path ids) throws IOException {
        Set<String> names = new TreeSet<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path xml : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    Matcher m = ID_REF.matcher(Files.readString(xml));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String name : names) xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        Files.createDirectories(ids.getParent());
        Files.writeString(ids, xml.append("</resources>\n"));
    }

    static void unzip(InputStream in, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory() || !keep.test(e.getName()) || !out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
