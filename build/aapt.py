#!/usr/bin/env python3
"""Resource step of the build (run by app/pom.xml in generate-sources).

Links src/main/res with the res/ of every AAR (unpacked by libs/) through Debian's aapt v1 into the
resource apk that Robolectric loads, writes the app's R.java (inner classes left non-final) and, for
each library package, a small R whose inner classes extend the app's, and Robolectric's
test_config.properties.
usage: aapt.py <project root> <unpacked aar dir> <app target dir> <framework-res.apk>
"""
import glob, os, re, shutil, subprocess, sys

root, aars, target, framework = sys.argv[1:5]
APP = 'com.rendanex.video.live.chat'
# packages whose R the app's own files import, besides the AARs' own packages
EXTRA_R = ['org.libpag']

manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
res_dirs = [os.path.join(root, 'src/main/res')] if os.path.isdir(os.path.join(root, 'src/main/res')) else []
lib_packages = []
fixed = os.path.join(target, 'aar-res')
shutil.rmtree(fixed, ignore_errors=True)
for aar in sorted(glob.glob(os.path.join(aars, '*'))):
    m = os.path.join(aar, 'AndroidManifest.xml')
    if os.path.exists(m):
        pkg = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if pkg:
            lib_packages.append(pkg.group(1))
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    # a copy in the form aapt v1 reads: <id name> items, format= on android: attrs, forward @id/ refs
    out = os.path.join(fixed, os.path.basename(aar))
    shutil.copytree(res, out)
    for f in glob.glob(os.path.join(out, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        if '/layout' in f:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
    res_dirs.append(out)

rdir = os.path.join(target, 'generated-sources/r')
shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(rdir)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', framework, '-J', rdir, '-F', os.path.join(target, 'resources.ap_')]
for d in res_dirs:
    cmd += ['-S', d]
# The app checks the control center's signed API directory against its asset cert.x509.pem. This
# machine's API stand-in signs with a key pair made here once per build tree (never committed):
# target/apiserver/key.pem for the stand-in, its certificate copied into the app's assets.
assets = os.path.join(target, 'assets')
shutil.rmtree(assets, ignore_errors=True)
if os.path.isdir(os.path.join(root, 'src/main/assets')):
    shutil.copytree(os.path.join(root, 'src/main/assets'), assets)
keydir = os.path.join(target, 'apiserver')
if not os.path.exists(os.path.join(keydir, 'cert.x509.pem')):
    os.makedirs(keydir, exist_ok=True)
    subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '3650', '-subj',
                    '/CN=apiserver', '-keyout', os.path.join(keydir, 'key.pem'),
                    '-out', os.path.join(keydir, 'cert.x509.pem')], check=True, capture_output=True)
os.makedirs(assets, exist_ok=True)
shutil.copy(os.path.join(keydir, 'cert.x509.pem'), assets)
cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

app_r = os.path.join(rdir, *APP.split('.'), 'R.java')
text = open(app_r, encoding='utf-8').read()
text = text.replace('public static final class ', 'public static class ')
# the code reads view ids under a second name, R.ViewIds
text = text.replace('    public static class id {', '    public static class ViewIds extends id {}\n    public static class id {', 1)
open(app_r, 'w', encoding='utf-8').write(text)
inner = re.findall(r'public static class (\w+) \{', text) + ['ViewIds']
for pkg in sorted(set(lib_packages + EXTRA_R) - {APP}):
    d = os.path.join(rdir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join(f'    public static final class {c} extends {APP}.R.{c} {{}}\n' for c in inner)
    open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')

cfg = os.path.join(target, 'test-config/com/android/tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath(manifest)}\n')
    f.write(f'android_resource_apk={os.path.abspath(os.path.join(target, "resources.ap_"))}\n')
    f.write(f'android_custom_package={APP}\n')
