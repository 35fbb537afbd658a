#!/usr/bin/env python3
"""Prepares what Maven can't: the AAR libraries, the resources and the native cipher.

Maven puts no AAR on a class path, so this script
 1. downloads every AAR of build/aars.txt into the local Maven repository and merges their classes.jar
    (and libs/*.jar) into target/libs/aar-classes.jar (test-only AARs into aar-test-classes.jar);
 2. copies each AAR's res/ with the rewrites Debian's aapt 1 needs, links them with src/main/res,
    src/main/assets and the manifest into target/res.apk, and writes the R classes of the app, of the
    packages the code names and of every library into target/libs/r.jar;
 3. builds src/main/cpp with gcc into target/native (the JNI cipher);
 4. links the sources of the build into target/src (src/main/java less build/excluded.txt, and the library
    stand-ins of stubs/java) and target/test-src (src/test/java and the stand-in servers of stubs/servers).
Run it before `mvn`; it redoes only what changed.
"""
import concurrent.futures, glob, hashlib, os, re, shutil, subprocess, sys, urllib.request, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, os.environ.get("BUILD_DIR", "target"))
M2 = os.path.expanduser("~/.m2/repository")
CENTRAL = "https://repo.maven.apache.org/maven2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.renvotra"
# R packages the code names beside the app's own (all are the app's one table)
EXTRA_PACKAGES = ["com.renvotra.insitegoldv2", "com.renvotra.neware", "com.renvotra.daterangepicker",
                  "butterknife", "org.koin.android", "me.samlss.lighter"]


def read_list(name):
    with open(os.path.join(ROOT, "build", name)) as f:
        return [l.split("#")[0].strip() for l in f if l.split("#")[0].strip()]


def aar_path(coord):
    g, a, v = coord.split(":")
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar"


def fetch(coord):
    path = aar_path(coord)
    if not os.path.exists(path):
        g, a, v = coord.split(":")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with urllib.request.urlopen(f"{CENTRAL}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar", timeout=120) as r:
            data = r.read()
        with open(path + ".part", "wb") as f:
            f.write(data)
        os.replace(path + ".part", path)
    return path


def stamp(paths):
    h = hashlib.sha1()
    for p in paths:
        for f in sorted(glob.glob(p, recursive=True)) if "*" in p else [p]:
            if os.path.isfile(f):
                st = os.stat(f)
                h.update(f"{f}:{st.st_size}:{st.st_mtime_ns}".encode())
    return h.hexdigest()


def up_to_date(name, key):
    f = os.path.join(TARGET, f".{name}.stamp")
    return os.path.exists(f) and open(f).read() == key


def mark(name, key):
    with open(os.path.join(TARGET, f".{name}.stamp"), "w") as f:
        f.write(key)


def merge_jars(aars, out):
    """Merges classes.jar and libs/*.jar of the AARs into one jar; the first copy of an entry wins."""
    seen = set()
    with zipfile.ZipFile(out + ".part", "w", zipfile.ZIP_DEFLATED) as dst:
        for path in aars:
            with zipfile.ZipFile(path) as aar:
                for inner in [n for n in aar.namelist() if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                    with zipfile.ZipFile(aar.open(inner)) as jar:
                        for e in jar.infolist():
                            n = e.filename
                            if e.is_dir() or n in seen or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$|META-INF/MANIFEST\.MF$", n):
                                continue
                            seen.add(n)
                            dst.writestr(n, jar.read(n))
    os.replace(out + ".part", out)


# ---------------------------------------------------------------- resources of the libraries
def fix_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"dimension\"\s+name=\"(android:translation[XYZ])\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<attr\s+name=\"(android:translation[XYZ])\"\s+format=\"dimension\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"m3_fab_corner_size\">([\d.]+)%</dimen>",
                  r'<item name="m3_fab_corner_size" type="dimen" format="fraction">\1%</item>', text)
    # android:lStar is newer than aapt's framework: a local attribute stands in for it
    text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar" format="float"/>')
    text = text.replace('name="android:lStar"', 'name="lStar"').replace("?android:attr/lStar", "?attr/lStar")
    return text


def copy_library_res(aars, dest):
    """Copies each AAR's res/ into dest/<aar name>/res, rewritten for aapt 1."""
    macros = {}
    for path in aars:
        with zipfile.ZipFile(path) as aar:
            for n in aar.namelist():
                if n.startswith("res/values") and n.endswith(".xml"):
                    for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\">([^<]*)</macro>", aar.read(n).decode("utf-8")):
                        macros[name] = value.strip()
    for path in aars:
        out = os.path.join(dest, os.path.basename(path)[:-4])
        with zipfile.ZipFile(path) as aar:
            for n in aar.namelist():
                if not n.startswith("res/") or n.endswith("/"):
                    continue
                folder = n.split("/")[1]
                if re.search(r"-v(31|33|34|35|36)\b", folder):
                    continue
                data = aar.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = re.sub(r"<macro\s+name=\"[^\"]+\">[^<]*</macro>", "", text)
                    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    if folder.startswith("values"):
                        text = fix_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/').replace("?android:attr/lStar", "?attr/lStar")
                    data = text.encode("utf-8")
                os.makedirs(os.path.join(out, os.path.dirname(n)), exist_ok=True)
                with open(os.path.join(out, n), "wb") as f:
                    f.write(data)


def libraries(aars, dest):
    """[(package, its rewritten res dir or None, its R.txt)] of the AARs that have a manifest."""
    libs = []
    for path in aars:
        res = os.path.join(dest, os.path.basename(path)[:-4], "res")
        with zipfile.ZipFile(path) as aar:
            names = aar.namelist()
            manifest = aar.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
            m = re.search(r'package="([^"]+)"', manifest)
            if m:
                libs.append((m.group(1), res if os.path.isdir(res) else None,
                             aar.read("R.txt").decode("utf-8") if "R.txt" in names else ""))
    return libs


# ---------------------------------------------------------------- R classes
def parse_symbols(text):
    """R.txt -> {(type, name): (kind, value)}; kind is 'int' or 'int[]'."""
    table = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, symbols, out_dir):
    """Writes R.java; styleable arrays are filled in helper methods so no <clinit> grows too large."""
    by_type = {}
    for (t, n), (kind, value) in sorted(symbols.items()):
        by_type.setdefault(t, []).append((n, kind, value))
    lines = [f"package {package};", "", "public final class R {"]
    for t, entries in sorted(by_type.items()):
        lines.append(f"  public static final class {t} {{")
        arrays = []
        for n, kind, value in entries:
            if kind == "int[]":
                lines.append(f"    public static int[] {n};")
                arrays.append((n, value))
            else:
                lines.append(f"    public static final int {n} = {value};")
        if arrays:
            chunks = [arrays[i:i + 200] for i in range(0, len(arrays), 200)]
            lines.append("    static { " + " ".join(f"init{i}();" for i in range(len(chunks))) + " }")
            for i, chunk in enumerate(chunks):
                lines.append(f"    private static void init{i}() {{")
                lines += [f"      {n} = new int[] {value};" for n, value in chunk]
                lines.append("    }")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def library_symbols(lib_rtxt, app):
    """The library's own symbols (its R.txt) with the app table's final values."""
    out = {}
    for (t, n), (kind, _) in parse_symbols(lib_rtxt).items():
        key = (t, n) if (t, n) in app else (t, n.replace("_android_lStar", "_lStar"))
        if key in app:
            out[(t, n)] = app[key]
    return out


def stage_app_res():
    """src/main/res as aapt 1 takes it: it knows no navigation type, so the graphs go in as xml."""
    out = os.path.join(TARGET, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(ROOT, "src/main/res")
    for dirpath, _, files in os.walk(src):
        folder = os.path.relpath(dirpath, src)
        dest = os.path.join(out, re.sub(r"^navigation", "xml", folder))
        for name in files:
            os.makedirs(dest, exist_ok=True)
            if name.endswith(".xml"):
                with open(os.path.join(dirpath, name), encoding="utf-8") as f:
                    text = f.read().replace("@navigation/", "@xml/")
                with open(os.path.join(dest, name), "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copy(os.path.join(dirpath, name), os.path.join(dest, name))
    return out


def build_resources(libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "res.apk")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", apk, "--output-text-symbols", TARGET, "-J", os.path.join(TARGET, "aapt-r")]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    cmd += ["-S", stage_app_res()]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    shutil.rmtree(os.path.join(TARGET, "aapt-r"), ignore_errors=True)
    os.makedirs(os.path.join(TARGET, "aapt-r"))
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")
    app = parse_symbols(open(os.path.join(TARGET, "R.txt")).read())
    for path in glob.glob(os.path.join(ROOT, "src/main/res/navigation/*.xml")):
        name = os.path.basename(path)[:-4]
        app[("navigation", name)] = app[("xml", name)]
    for package in [APP_PACKAGE] + EXTRA_PACKAGES:
        write_r(package, app, gen)
    written = {APP_PACKAGE, *EXTRA_PACKAGES}
    for package, _, rtxt in libs:
        if package not in written and rtxt:
            write_r(package, library_symbols(rtxt, app), gen)
            written.add(package)
    classes = os.path.join(TARGET, "r-classes")
    shutil.rmtree(classes, ignore_errors=True)
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    subprocess.run(["javac", "-J-Xmx2g", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes] + sources, check=True)
    subprocess.run(["jar", "cf", os.path.join(TARGET, "libs", "r.jar"), "-C", classes, "."], check=True)
    with open(os.path.join(TARGET, "test-config", "com", "android", "tools", "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n"
                f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                f"android_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


def build_native():
    sources = glob.glob(os.path.join(ROOT, "src/main/cpp/*.c"))
    if not sources:
        return
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    out = os.path.join(TARGET, "native")
    os.makedirs(out, exist_ok=True)
    subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", f"{java_home}/include", "-I", f"{java_home}/include/linux",
                    "-o", os.path.join(out, "libpdxaes128ecb.so")] + sources, check=True)


def mirror(roots, out, excluded=()):
    """Links every source file of the roots into out, less the excluded ones (paths relative to a root)."""
    shutil.rmtree(out, ignore_errors=True)
    for src in roots:
        for dirpath, _, files in os.walk(src):
            for name in files:
                rel = os.path.relpath(os.path.join(dirpath, name), src)
                if rel in excluded or not name.endswith((".java", ".kt")):
                    continue
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(dirpath, name), os.path.join(out, rel))


def link_sources():
    """target/src: src/main/java, less the files build/excluded.txt leaves out, and the library stand-ins of
    stubs/java; target/test-src: src/test/java and the stand-in servers of stubs/servers."""
    excluded = {l.split()[0] for l in read_list("excluded.txt")}
    shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)  # no class of a left-out file may linger
    shutil.rmtree(os.path.join(TARGET, "test-classes"), ignore_errors=True)
    mirror([os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/java")], os.path.join(TARGET, "src"), excluded)
    mirror([os.path.join(ROOT, "src/test/java"), os.path.join(ROOT, "stubs/servers")], os.path.join(TARGET, "test-src"))


def main():
    os.makedirs(os.path.join(TARGET, "libs"), exist_ok=True)
    os.makedirs(os.path.join(TARGET, "test-config", "com", "android", "tools"), exist_ok=True)
    aars, test_aars = read_list("aars.txt"), read_list("test-aars.txt")
    with concurrent.futures.ThreadPoolExecutor(8) as pool:
        paths = list(pool.map(fetch, aars))
        test_paths = list(pool.map(fetch, test_aars))
    key = stamp(paths)
    if not up_to_date("aar", key) or not os.path.exists(os.path.join(TARGET, "libs", "aar-classes.jar")):
        merge_jars(paths, os.path.join(TARGET, "libs", "aar-classes.jar"))
        merge_jars(test_paths, os.path.join(TARGET, "libs", "aar-test-classes.jar"))
        shutil.rmtree(os.path.join(TARGET, "aar-res"), ignore_errors=True)
        copy_library_res(paths, os.path.join(TARGET, "aar-res"))
        mark("aar", key)
    res_key = key + stamp([os.path.join(ROOT, "src/main/res/**"), os.path.join(ROOT, "src/main/assets/**"),
                           os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.abspath(__file__)])
    if not up_to_date("res", res_key) or not os.path.exists(os.path.join(TARGET, "libs", "r.jar")):
        build_resources(libraries(paths, os.path.join(TARGET, "aar-res")))
        mark("res", res_key)
    build_native()
    link_sources()


if __name__ == "__main__":
    main()
