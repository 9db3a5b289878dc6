#!/usr/bin/env python3
"""The Android build steps Maven has no plugin for here, run at generate-sources:
unpack the AARs (classes into target/classes, resources made readable for Debian's aapt),
pin the ids of the given R.java with a public.xml, pack the resources with aapt (it writes the
libraries' R classes), then aidl, protoc, the native library and Robolectric's test_config."""
import glob, os, re, shutil, subprocess, zipfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
T = os.path.abspath("target")
GEN = T + "/generated-sources/android"
PKG = "com.brimerel.zdb.backagaindelivery"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def run(*cmd):
    subprocess.run(cmd, check=True)


def fix_library_res(src, dst):
    """Rewrites what this aapt and API 29's framework can't read."""
    macros = {}
    for f in glob.glob(src + "/values*/*.xml"):
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[n] = v.strip()
    for d in os.listdir(src):
        if any(int(v) >= 30 for v in re.findall(r"-v(\d+)", d)):
            continue
        os.makedirs(f"{dst}/{d}", exist_ok=True)
        for name in os.listdir(f"{src}/{d}"):
            s, t = f"{src}/{d}/{name}", f"{dst}/{d}/{name}"
            if not name.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            x = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], x)
            x = re.sub(r'\s*android:lStar="[^"]*"', "", x)
            if d.startswith("values"):
                x = re.sub(r"<macro [^>]*>[^<]*</macro>", "", x)
                x = re.sub(r"<id ([^>]*?)/>", r'<item type="id" \1/>', x)
                x = re.sub(r"<id ([^>]*)>\s*</id>", r'<item type="id" \1/>', x)
                x = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", x)
                x = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", x)
                x = re.sub(r'<attr name="android:lStar"\s*/>', "", x)
                x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            else:
                x = x.replace('"@id/', '"@+id/')
            open(t, "w", encoding="utf-8").write(x)


def unpack_aars():
    dirs, packages = [], []
    app = {os.path.basename(a) for a in glob.glob(T + "/aars/*.aar")}
    for aar in sorted(glob.glob(T + "/test-aars/*.aar")):
        if os.path.basename(aar) not in app:
            z = zipfile.ZipFile(zipfile.ZipFile(aar).extract("classes.jar", T + "/test-aar/" + os.path.basename(aar)))
            z.extractall(T + "/test-classes", [n for n in z.namelist() if not n.startswith("META-INF/")])
    for aar in sorted(glob.glob(T + "/aars/*.aar")):
        out = T + "/aar/" + os.path.basename(aar)[:-4]
        if not os.path.exists(out + "/.done"):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(out)
            for jar in [out + "/classes.jar"] + glob.glob(out + "/libs/*.jar"):
                if os.path.exists(jar):
                    z = zipfile.ZipFile(jar)
                    z.extractall(T + "/classes", [n for n in z.namelist() if not n.startswith("META-INF/")
                                                  and not n.endswith("module-info.class")])
            if os.path.isdir(out + "/res"):
                fix_library_res(out + "/res", out + "/res-fixed")
            open(out + "/.done", "w").close()
        if os.path.isdir(out + "/res-fixed"):
            dirs.append(out + "/res-fixed")
            packages.append(re.search(r'package="([^"]+)"', open(out + "/AndroidManifest.xml").read()).group(1))
    return dirs, packages


def read_r():
    """{type: {name: id}} of the given R.java, attrs and styleables left out."""
    r, cls = {}, None
    for line in open("src/main/java/" + PKG.replace(".", "/") + "/R.java", encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            cls = m.group(1)
        m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-f]+);", line)
        if m and cls not in ("attr", "styleable", "anim"):
            r.setdefault(cls, {})[m.group(1)] = m.group(2)
    return r


def app_res(r):
    """src/main/res plus a public.xml pinning every defined name to its id in R.java."""
    res = T + "/app-res"
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree("src/main/res", res)
    defined = {("id", n) for n in r.get("id", {})}
    for d in os.listdir(res):
        kind = d.split("-")[0]
        for f in os.listdir(f"{res}/{d}"):
            if kind != "values":
                defined.add((kind, f.split(".")[0]))
                continue
            for tag, attrs in re.findall(r"<([\w-]+)((?:\s+[\w:]+=\"[^\"]*\")*)\s*/?>", open(f"{res}/{d}/{f}", encoding="utf-8").read()):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name:
                    continue
                typ = re.search(r'\btype="([^"]+)"', attrs)
                entry_kind = typ.group(1) if tag == "item" and typ else {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                defined.add((entry_kind, name.group(1)))
    lines = ['<item type="id" name="%s"/>' % n for n in r.get("id", {})]
    for typ, names in r.items():
        for name, rid in names.items():
            xml = name.replace("_", ".") if typ == "style" else name
            for cand in {xml, name}:
                if (typ, cand) in defined:
                    lines.append(f'<public type="{typ}" name="{cand}" id="{rid}"/>')
                    break
    open(res + "/values/zz_public.xml", "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    return res


def lstar(path):
    """Puts android:lStar back into ColorStateListItem, which androidx.core's classes read."""
    x = open(path).read()
    m = re.search(r"ColorStateListItem = \{([^}]*)\}", x)
    if not m or "0x01010647" in m.group(1):
        return
    ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
    pos = sum(1 for v in ids if v < 0x01010647)
    ids.insert(pos, 0x01010647)
    x = x.replace(m.group(0), "ColorStateListItem = { " + ", ".join("0x%08x" % v for v in ids) + " }")
    x = re.sub(r"(ColorStateListItem_\w+ = )(\d+);",
               lambda g: g.group(1) + str(int(g.group(2)) + (int(g.group(2)) >= pos)) + ";", x)
    decl = re.search(r"\n(\s*)public static final int\[\] ColorStateListItem = ", x)
    x = x[:decl.start()] + f"\n{decl.group(1)}public static final int ColorStateListItem_android_lStar = {pos};" + x[decl.start():]
    open(path, "w").write(x)


def main():
    os.makedirs(GEN, exist_ok=True)
    os.makedirs(T + "/classes", exist_ok=True)
    libs, packages = unpack_aars()
    res = app_res(read_r())
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", "-S", res]
    for d in libs:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-J", GEN, "-F", T + "/resources.ap_"]
    run(*cmd)
    os.remove(GEN + "/" + PKG.replace(".", "/") + "/R.java")
    for f in glob.glob(GEN + "/**/R.java", recursive=True):
        lstar(f)
    for aidl in glob.glob("src/main/aidl/**/*Service.aidl", recursive=True):
        run("aidl", "-Isrc/main/aidl", "-o" + GEN, aidl)
    for proto in glob.glob("src/main/proto/*.proto"):
        run("protoc", "-Isrc/main/proto", "--java_out=" + GEN, proto)
    if os.path.exists("src/main/cpp/native-lib.c"):
        jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
        os.makedirs(T + "/native", exist_ok=True)
        run("gcc", "-shared", "-fPIC", "-O2", f"-I{jdk}/include", f"-I{jdk}/include/linux",
            "-o", T + "/native/libnative-lib.so", "src/main/cpp/native-lib.c")
    cfg = T + "/test-classes/com/android/tools"
    os.makedirs(cfg, exist_ok=True)
    open(cfg + "/test_config.properties", "w").write(
        f"android_resource_apk={T}/resources.ap_\nandroid_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
        f"android_merged_assets={os.path.abspath('src/main/assets')}\nandroid_custom_package={PKG}\n")


main()
