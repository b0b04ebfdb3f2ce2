/*
 * Sets up an Android app for a plain Maven build and Robolectric tests without the Android Gradle
 * plugin. main takes each .aar in the build folder's aars folder, unpacks its class jars into
 * classes, and copies its resources into aar-res, with XML rewritten by fix for aapt v1; test AARs
 * give only their class jars to test-classes. One aapt package run then links the app's and
 * libraries' resources. writeLibraryRs gives each library package an R that extends the app's, and
 * main writes the test config. A stamp of input paths and modification times lets an unchanged run
 * skip all of this, and the static macros map carries macro values from one fix call to the next.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by exec-maven-plugin with the JDK alone: what the Android Gradle plugin would do.
 * It unpacks each AAR's classes onto the class paths, links the app's and the AARs' resources with
 * Debian's aapt (v1) into R and the resource apk that Robolectric reads, and writes Robolectric's
 * test_config.properties.
 * Arguments: the project folder, its build folder, framework-res.apk.
 */
public class PrepareAndroid {
    /**
     * Package whose R.java aapt generates and that Robolectric is told to use; each library R
     * written by writeLibraryRs extends this package's inner R classes.
     */
    static final String APP = "com.telrolin.lessonpre";
    /**
     * Group 1 is the package attribute of an AAR manifest, e.g. package="androidx.core" gives
     * androidx.core.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /** Resources for API 30 and later name framework resources that the API 29 framework-res lacks. */
    static final Pattern NEWER_THAN_29 = Pattern.compile("^res/[^/]*-v3\\d/");
    /**
     * Group 1 is the macro name and group 2 its text up to the closing tag; a macro whose value
     * holds any element does not match and is left alone.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Shared by every fix call in the run, so a macro defined in one file or AAR is substituted in
     * every later file, and a later definition of the same name replaces the earlier one.
     */
    static final java.util.Map<String, String> macros = new java.util.HashMap<>();
    static final Pattern ANDROID_ATTR = Pattern.compile("android:([A-Za-z_]+)");

    public static void main(String[] args) throws Exception {
        // Arguments by position: project folder, build folder, then the framework-res.apk path
        // that aapt gets as -I.
        Path base = Path.of(args[0]), target = Path.of(args[1]);
        String frameworkRes = args[2];
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
        Files.createDirectories(target.resolve("native"));
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // Nothing to do when the AARs, the resources and the manifest are as at the last run.
        String inputs = inputs(target, appRes, manifest);
        Path stamp = target.resolve("prepare-android.stamp");
        // The apk must exist too, so deleting it forces a rebuild even with a matching stamp; the
        // stamp is written only as the last step, so a run that fails in aapt is repeated next
        // time.
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(inputs)) return;
        // Needs aapt on the PATH; every later fix call checks android: names against this set.
        Set<String> frameworkAttrs = frameworkAttrs(frameworkRes);
        // Filled by fix with framework attributes that library values files use but framework-res
        // lacks; sorted, so the generated attrs.xml comes out the same for the same inputs.
        Set<String> newAttrs = new TreeSet<>();
        // Library packages in first-seen order; a package found in several AARs is kept once, so
        // its R is written once.
        Set<String> packages = new LinkedHashSet<>();
        // -m writes R.java into package folders under gen, -f overwrites an existing apk, and
        // --auto-add-overlay lets a later -S folder add resources the earlier ones lack. The -S
        // folders follow in order: the app's res, each AAR's res, then extra-res.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString(),
            "-S", appRes.toString()));
        // Each AAR gets its own aar-res/<AAR name>/res, so two AARs holding the same resource path
        // do not overwrite each other.
        Path libRes = target.resolve("aar-res");
        for (Path aar : list(target.resolve("aars"))) {
            // AAR file name without the extension, e.g. core-1.9.0.aar gives core-1.9.0.
            String name = aar.getFileName().toString().replace(".aar", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // Values first: they hold the macros that the other files use.
                List<ZipEntry> entries = new ArrayList<>(zip.stream().toList());
                // Sort key is a boolean: entries under res/values/ map to false, which sorts
                // before true. The sort is stable, so the other entries keep their zip order, and
                // qualified folders such as res/values-v21/ are not moved forward.
                entries.sort(java.util.Comparator.comparing(e -> !e.getName().startsWith("res/values/")));
                for (ZipEntry e : entries) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package= match counts; an AAR with no manifest or no
                        // package attribute adds no library R.
                        Matcher m = PACKAGE.matcher(new String(zip.getInputStream(e).readAllBytes()));
                        if (m.find()) packages.add(m.group(1));
                    } else if (n.startsWith("res/") && !e.isDirectory() && !NEWER_THAN_29.matcher(n).find()) {
                        Path out = libRes.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) {
                            // Only .xml files are rewritten, other files are copied byte for byte;
                            // values is true for any folder name starting with values, qualified
                            // ones included, and switches fix to its values rules.
                            data = fix(new String(data, "UTF-8"), n.startsWith("res/values"), frameworkAttrs, newAttrs)
                                .getBytes("UTF-8");
                        }
                        Files.write(out, data);
                    }
                }
            }
            // Only an AAR that wrote at least one resource file gets its own -S folder.
            if (Files.isDirectory(libRes.resolve(name).resolve("res"))) {
                aapt.add("-S");
                aapt.add(libRes.resolve(name).resolve("res").toString());
            }
        }
        // Test AARs give only their classes.jar, to test-classes; their resources and manifests
        // are not read.
        for (Path aar : list(target.resolve("test-aars"))) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry e = zip.getEntry("classes.jar");
                if (e != null) unjar(zip.getInputStream(e), testClasses);
            }
        }
        // Framework attributes newer than the API 29 framework-res become local attributes, so the
        // libraries' styleable indexes (e.g. ..._android_lStar) still link.
        Path extra = target.resolve("extra-res/values/attrs.xml");
        Files.createDirectories(extra.getParent());
        StringBuilder attrs = new StringBuilder("<resources>\n");
        // Example: lStar in newAttrs gives <attr name="android_lStar" format="string"/>, the same
        // name fix gives to the renamed declarations. An empty set still writes the file, as a
        // bare resources element.
        for (String a : newAttrs) attrs.append("  <attr name=\"android_").append(a).append("\" format=\"string\"/>\n");
        Files.writeString(extra, attrs.append("</resources>\n"));
        aapt.add("-S");
        aapt.add(target.resolve("extra-res").toString());

        Files.createDirectories(gen);
        // aapt prints to this process's console; a nonzero exit stops the build before the library
        // R classes, the config and the stamp are written.
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must follow aapt, because it rewrites the app R.java that aapt has just generated.
        writeLibraryRs(gen, packages);
        // Robolectric reads this properties file from the test class path, and writing it under
        // test-classes puts it there; absolute paths make the tests work from any working folder.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\nandroid_merged_manifest="
            + manifest.toAbsolutePath() + "\nandroid_custom_package=" + APP + "\n");
        Files.writeString(stamp, inputs);
    }

    /**
     * Stamp text: the manifest, each AAR and test AAR, and each regular file under the app's res,
     * one per line with its last-modified time. The lists are sorted, so the same inputs give the
     * same text, and adding, removing or touching any file changes it. Files.walk needs the res
     * folder to exist.
     */
    static String inputs(Path target, Path appRes, Path manifest) throws IOException {
        StringBuilder s = new StringBuilder(manifest + " " + Files.getLastModifiedTime(manifest) + "\n");
        List<Path> files = new ArrayList<>(list(target.resolve("aars")));
        files.addAll(list(target.resolve("test-aars")));
        try (Stream<Path> r = Files.walk(appRes)) {
            files.addAll(r.filter(Files::isRegularFile).sorted().toList());
        }
        for (Path f : files) s.append(f).append(' ').append(Files.getLastModifiedTime(f)).append('\n');
        return s.toString();
    }

    /** The app's R keeps its constants; its inner classes are left open so that each library's R extends them. */
    static void writeLibraryRs(Path gen, Set<String> packages) throws IOException {
        // Reads the R.java that aapt wrote for the manifest's package, so that package must be
        // APP.
        Path appR = gen.resolve(APP.replace('.', '/') + "/R.java");
        // Only the inner classes are declared public static final class, so this makes them
        // extendable while the outer R and every int constant stay final.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        // Collects the inner class names, such as attr, id, layout and styleable, in file order.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        List<String> kinds = new ArrayList<>();
        while (m.find()) kinds.add(m.group(1));
        for (String pkg : packages) {
            // A library with the app's own package is skipped, since writing its R would overwrite
            // the app's.
            if (pkg.equals(APP)) continue;
            StringBuilder s = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            // Each kind becomes an empty subclass, and static fields are inherited, so a library
            // reading its own R.id.x finds the field in the app's R.id. Example: androidx.core
            // gets gen/androidx/core/R.java.
            for (String k : kinds) s.append("  public static final class ").append(k).append(" extends ").append(APP)
                .append(".R.").append(k).append(" {}\n");
            Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.append("}\n"));
        }
    }

    /** Rewrites what aapt v1 can't read in resources written for aapt2. */
    static String fix(String xml, boolean values, Set<String> frameworkAttrs, Set<String> newAttrs) {
        // Percent dimens become fraction items: <dimen name="w">50%</dimen> turns into <item
        // name="w" type="dimen" format="fraction">50%</item>.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Self-closing id elements become id items: <id name="a"/> turns into <item type="id"
        // name="a"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Framework attributes declared again with a format.
        xml = xml.replaceAll("(<attr name=\"android:[A-Za-z_]+\")\\s+format=\"[^\"]*\"", "$1")
            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
        // aapt2 macros are textual: put each value where it is used.
        Matcher mm = MACRO.matcher(xml);
        while (mm.find()) macros.put(mm.group(1), mm.group(2));
        // Definitions are recorded before they are removed, and substitution runs over the whole
        // map, earlier files' macros included. A use is replaced only when followed by < or a
        // quote, e.g. >@macro/m<  becomes >value<.
        xml = MACRO.matcher(xml).replaceAll("");
        for (var e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
            .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
        // Collects android: names missing from the framework set; the set keeps one entry per name
        // however often it appears.
        Matcher m = ANDROID_ATTR.matcher(xml);
        Set<String> unknown = new TreeSet<>();
        while (m.find()) if (!frameworkAttrs.contains(m.group(1))) unknown.add(m.group(1));
        for (String a : unknown) {
            if (values) {
                // In values files the name is recorded when anything is named android:<a>, an attr
                // declaration or a style item. Declarations are renamed to android_<a>, and style
                // items that set it are removed, since the API 29 framework-res does not define
                // it.
                if (xml.contains("name=\"android:" + a + "\"")) newAttrs.add(a);
                xml = xml.replace("<attr name=\"android:" + a + "\"", "<attr name=\"android_" + a + "\"");
                xml = xml.replaceAll("<item name=\"android:" + a + "\"[^>]*>[^<]*</item>", "");
            } else {
                // In other XML, such as layouts and drawables, each android:<a>="..." assignment
                // is dropped with its leading space, e.g. android:lStar="0.5".
                xml = xml.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
            }
        }
        // aapt2 creates ids on first use; aapt v1 wants the "+".
        return values ? xml : xml.replace("\"@id/", "\"@+id/");
    }

    /**
     * Reads aapt's whole output before waitFor, so a full pipe does not stall the child; stderr is
     * merged in and scanned too. Each android:attr/<name> in the dump adds <name>.
     */
    static Set<String> frameworkAttrs(String frameworkRes) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Set<String> attrs = new TreeSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z_]+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) attrs.add(m.group(1));
        p.waitFor();
        // Namespaced values that are not attributes.
        attrs.addAll(List.of("color", "drawable", "style", "string", "dimen", "id", "anim", "interpolator",
            "attr", "layout", "integer", "bool", "array", "animator", "transition", "mipmap", "xml", "raw", "font", "fraction"));
        return attrs;
    }

    /**
     * Copies each file entry of a jar stream under dest by its entry name, replacing existing
     * files and creating parent folders; directories and jar manifests are skipped. Closing the
     * ZipInputStream also closes the stream passed in.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path out = dest.resolve(e.getName());
                Files.createDirectories(out.getParent());
                // Files.copy reads the zip stream only to the end of the current entry.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the .aar files in dir sorted by path, or an empty list when dir does not exist, so
     * an absent aars or test-aars folder just means no AARs.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().toList();
        }
    }
}
