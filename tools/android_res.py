#!/usr/bin/env python3
"""The Android steps of the Maven build (../shared/BUILD.md §4), done with Debian's aapt:
unpacks the AARs onto the class path, merges the manifests, runs aapt over the app's and the
libraries' res, writes the libraries' R classes and Robolectric's test_config.properties."""
import argparse, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def log(msg):
    print("[android_res] " + msg, flush=True)


def unpack_aars(build, kind):
    """Unzips each AAR and puts its classes into target/classes (main) or target/test-classes (test)."""
    src, dest = os.path.join(build, "aar-files", kind), os.path.join(build, "aar", kind)
    classes = os.path.join(build, "classes" if kind == "main" else "test-classes")
    listing = os.path.join(build, "aar", "extracted-%s.txt" % kind)
    if os.path.exists(listing):
        for path in open(listing).read().split("\n"):
            if path and os.path.isfile(path):
                os.remove(path)
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    os.makedirs(classes, exist_ok=True)
    extracted, aars = [], []
    for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if not name.endswith(".aar"):
            continue
        folder = os.path.join(dest, name[:-4])
        with zipfile.ZipFile(os.path.join(src, name)) as z:
            z.extractall(folder)
        aars.append(folder)
        jars = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith("/") or entry.startswith("META-INF/") or entry.endswith("module-info.class"):
                        continue
                    target = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as out:
                        out.write(z.read(entry))
                    extracted.append(target)
    with open(listing, "w") as out:
        out.write("\n".join(extracted))
    log("%d %s AARs, %d classes extracted" % (len(aars), kind, len(extracted)))
    return aars


def rewrite_res(aar, dest):
    """Copies a library's res and applies the aapt v1 rewrite rules of BUILD.md §5."""
    res = os.path.join(aar, "res")
    if not os.path.isdir(res):
        return None
    shutil.copytree(res, dest)
    for folder in os.listdir(dest):
        for name in os.listdir(os.path.join(dest, folder)):
            path = os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', text)
            if folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if folder.startswith("values"):
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
                new = drop_repeated_attrs(new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    return dest


def drop_repeated_attrs(text):
    def one(match):
        seen, lines = set(), []
        for line in match.group(0).split("\n"):
            m = re.search(r'<attr name="([^"]+)"', line)
            if m and line.strip().endswith("/>"):
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", one, text, flags=re.S)


def merge_manifest(app_manifest, aars, out, package):
    """A small part of AGP's manifest merger: library components, permissions and application attributes."""
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find("application")
    name_key = "{%s}name" % ANDROID
    removed = {e.get(name_key) for e in app if e.get("{%s}node" % TOOLS) == "remove"}
    present = {(e.tag, e.get(name_key)) for e in list(root) + list(app)}
    for aar in aars:
        path = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.isfile(path):
            continue
        text = open(path, encoding="utf-8").read().replace("${applicationId}", package).replace("${packageName}", package)
        lib = ET.fromstring(text)
        for e in lib:
            if e.tag in ("uses-permission", "permission", "uses-feature") and (e.tag, e.get(name_key)) not in present:
                root.insert(0, e)
                present.add((e.tag, e.get(name_key)))
        libapp = lib.find("application")
        if libapp is None:
            continue
        for key, value in libapp.attrib.items():
            if key.startswith("{%s}" % ANDROID) and key not in app.attrib:
                app.set(key, value)
        for e in libapp:
            if e.tag in ("activity", "service", "receiver", "provider", "meta-data", "uses-library"):
                if e.get(name_key) in removed or (e.tag, e.get(name_key)) in present:
                    continue
                app.append(e)
                present.add((e.tag, e.get(name_key)))
    for e in [root] + list(root.iter()):
        for key in [k for k in e.attrib if k.startswith("{%s}" % TOOLS)]:
            del e.attrib[key]
    for e in [x for x in app if x.get("{%s}node" % TOOLS) == "remove"]:
        app.remove(e)
    tree.write(out, encoding="utf-8", xml_declaration=True)


def read_symbols(path):
    values = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return values


def library_r(aars, app_symbols, gen):
    """Writes <library package>/R.java from the library's R.txt with the app's final values."""
    count = 0
    for aar in aars:
        rtxt, manifest = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
        if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest)):
            continue
        package = ET.parse(manifest).getroot().get("package")
        groups, missing = {}, 0
        for (rtype, name), _ in read_symbols(rtxt).items():
            if (rtype, name) not in app_symbols:
                missing += 1
                continue
            jtype, value = app_symbols[(rtype, name)]
            groups.setdefault(rtype, []).append("    public static %s %s = %s;" % (jtype, name, value))
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as out:
            out.write("package %s;\n\npublic final class R {\n" % package)
            for rtype in sorted(groups):
                out.write("  public static final class %s {\n%s\n  }\n" % (rtype, "\n".join(sorted(groups[rtype]))))
            out.write("}\n")
        count += 1
        if missing:
            log("%s: %d symbols not in the app's R" % (package, missing))
    log("%d library R classes" % count)


def main():
    p = argparse.ArgumentParser()
    p.add_argument("--build-dir", required=True)
    p.add_argument("--manifest", required=True)
    p.add_argument("--res", required=True)
    p.add_argument("--assets")
    args = p.parse_args()
    build = args.build_dir
    aars = unpack_aars(build, "main")
    unpack_aars(build, "test")
    aapt_dir = os.path.join(build, "aapt")
    shutil.rmtree(aapt_dir, ignore_errors=True)
    os.makedirs(os.path.join(aapt_dir, "res"))
    package = ET.parse(args.manifest).getroot().get("package")
    res_dirs = []
    for aar in sorted(aars, key=os.path.basename):
        d = rewrite_res(aar, os.path.join(aapt_dir, "res", os.path.basename(aar)))
        if d:
            res_dirs.append(d)
    merged = os.path.join(aapt_dir, "AndroidManifest.xml")
    merge_manifest(args.manifest, aars, merged, package)
    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(aapt_dir, "symbols")
    os.makedirs(symbols)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", merged, "-S", args.res]
    for d in res_dirs:
        cmd += ["-S", d]
    if args.assets and os.path.isdir(args.assets):
        cmd += ["-A", args.assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(aapt_dir, "resources.ap_"), "--output-text-symbols", symbols]
    open(os.path.join(aapt_dir, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit("aapt failed")
    library_r(aars, read_symbols(os.path.join(symbols, "R.txt")), gen)
    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                  % (merged, os.path.join(aapt_dir, "resources.ap_"), package))
    log("resources done")


if __name__ == "__main__":
    main()
