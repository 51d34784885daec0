#!/usr/bin/env python3
"""Compiles src/main/res with the AARs' res/ folders by Debian's aapt 1 (run by scripts/prepare.sh).

Writes target/resources.ap_ (read by Robolectric), target/res/app/values/public.xml (the numbers of
the committed R.java) and one R class per library package under target/r/src."""
import re, shutil, subprocess
from pathlib import Path

T = Path('target')
FW = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.zalvatra.lsdsj'
RES = T / 'res'
shutil.rmtree(RES, ignore_errors=True)
shutil.rmtree(T / 'r', ignore_errors=True)

# The libraries' res/, made readable to aapt 1 (written for aapt2 and newer frameworks).
libs = sorted(d for d in (T / 'aar').iterdir() if any((d / 'res').glob('*')) and not d.name.startswith('zxing-lite'))
macros = {}
for d in libs:
    for f in (d / 'res').glob('values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))


def macro(name):
    v = macros[name].strip()
    return macro(v[7:]) if v.startswith('@macro/') else v


def styleable(m):  # one attr once per declare-styleable
    seen = set()
    def once(a):
        if a[1] in seen:
            return ''
        seen.add(a[1])
        return a[0]
    return re.sub(r'<attr [^>]*?/>|<attr .*?</attr>',
                  lambda a: once((a[0], re.search(r'name="([^"]+)"', a[0])[1])), m[0], flags=re.S)


for d in libs:
    out = RES / d.name
    for src in (d / 'res').iterdir():
        v = re.search(r'-v(\d+)$', src.name)
        if v and int(v[1]) >= 30:  # attributes newer than Debian's framework-res
            continue
        shutil.copytree(src, out / src.name)
    ids = set()
    for f in out.rglob('*.xml'):
        t = f.read_text()
        t = re.sub(r'\s*<macro name=.*?</macro>', '', t)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macro(m[1]), t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'(<attr[^>]*?) format="[^"]*"([^>]*name="android:)', r'\1\2', t)
        t = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', t)
        t = re.sub(r'<declare-styleable .*?</declare-styleable>', styleable, t, flags=re.S)
        ids.update(re.findall(r'@id/([\w.]+)', t))
        f.write_text(t)
    (out / 'values').mkdir(exist_ok=True)
    (out / 'values' / 'aapt1_ids.xml').write_text(
        '<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')

# The app's res/ with public.xml: each resource R.java names and res/ holds keeps R.java's number.
app = RES / 'app'
shutil.copytree('src/main/res', app)
have, declared = {}, set()  # declared: ids that res/values defines already
for f in app.rglob('*'):
    if f.is_file() and not f.parent.name.startswith('values'):
        name = f.name.split('.')[0]
        have[(f.parent.name.split('-')[0], name)] = name
        have.update((('id', i), i) for i in re.findall(r'@\+id/(\w+)', f.read_text(errors='ignore')))
    elif f.suffix == '.xml':
        for tag, attrs in re.findall(r'<([\w-]+)(\s[^>]*?name="[^"]+"[^>]*)>', f.read_text()):
            name = re.search(r'\bname="([^"]+)"', attrs)[1]
            typ = re.search(r'\btype="(\w+)"', attrs)
            typ = typ[1] if typ else {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            have[(typ, name.replace('.', '_'))] = name
            declared.add((typ, name))
rjava = Path(f'src/main/java/{APP.replace(".", "/")}/R.java').read_text()
public, ids = [], []
for typ, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
    for name, v in re.findall(r'int (\w+) = (\d+);', body):
        if typ != 'navigation' and (typ, name) in have:
            public.append(f'<public type="{typ}" name="{have[typ, name]}" id="0x{int(v):08x}"/>\n')
            if typ == 'id' and (typ, name) not in declared:
                ids.append(f'<item type="id" name="{name}"/>\n')
(app / 'values').mkdir(exist_ok=True)
(app / 'values' / 'public.xml').write_text('<resources>\n' + ''.join(ids + public) + '</resources>\n')

# aapt 1: the app's res/ first, then each library's as an overlay.
(T / 'r').mkdir()
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-I', FW,
       '-F', str(T / 'resources.ap_'), '-J', str(T / 'r'), '--output-text-symbols', str(T / 'r')]
for d in [app] + [RES / d.name for d in libs]:
    cmd += ['-S', str(d)]
subprocess.run(cmd, check=True)

# One R class per library package, with the merged numbers (non-final, as in a library).
merged = {}
for line in (T / 'r' / 'R.txt').read_text().splitlines():
    kind, typ, name, value = line.split(' ', 3)
    merged[(typ, name)] = (kind, value)
packages = {}
for d in (T / 'aar').iterdir():
    pkg = re.search(r'package="([^"]+)"', (d / 'AndroidManifest.xml').read_text())[1]
    if pkg != APP and (d / 'R.txt').is_file():
        packages.setdefault(pkg, set()).update(
            tuple(l.split(' ')[:3]) for l in (d / 'R.txt').read_text().splitlines() if l)
for pkg, symbols in packages.items():
    types = {}
    for kind, typ, name in sorted(symbols):
        key = (typ, name)
        if key not in merged and '_android_' in name:  # android:lStar was dropped: its twin
            key = (typ, name.replace('_android_', '_'))
        value = merged[key][1] if key in merged else '0' if kind == 'int' else None  # 0: only in -v30+
        if value:
            types.setdefault(typ, []).append(f'    public static {kind} {name} = {value.replace("{", "new int[] {")};\n')
    src = T / 'r' / 'src' / pkg.replace('.', '/') / 'R.java'
    src.parent.mkdir(parents=True, exist_ok=True)
    src.write_text(f'package {pkg};\n\npublic final class R {{\n' + ''.join(
        f'  public static final class {typ} {{\n' + ''.join(fields) + '  }\n' for typ, fields in types.items()) + '}\n')
