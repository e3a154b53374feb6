#!/usr/bin/env python3
"""Pins the resource ids that the R sources under src/main/java give (prepare.sh).

Writes OUT/res/values/ids.xml (every id name) and OUT/res/values/public.xml (every id, and each
name of another type that src/main/res or a library's res defines) and prints, for aapt's
--extra-packages, every package that the code or a library takes R from.
"""
import os, re, sys

out, aarx = sys.argv[1], sys.argv[2]
SRC = 'src/main/java'
field = re.compile(r'public static final int ([A-Za-z0-9_]+)\s*=\s*(0x[0-9A-Fa-f]+|\d+)\s*;')
# blank finals given their value in a static block
blank = re.compile(r'public static final int ([A-Za-z0-9_]+)\s*;')
assigned = re.compile(r'^\s+([A-Za-z0-9_]+)\s*=\s*(0x[0-9A-Fa-f]+|\d+)\s*;', re.M)
pins, packages = {}, set()
for root, _, files in os.walk(SRC):
    for f in files:
        m = re.fullmatch(r'R(\$([a-z]+))?\.java', f)
        if not m:
            continue
        text = open(os.path.join(root, f), encoding='utf-8').read()
        packages.add(re.search(r'^package ([\w.]+);', text, re.M).group(1))
        if m.group(2):
            parts = [(m.group(2), text)]
        else:
            parts = re.findall(r'class ([a-z]+) \{(.*?)\n    \}', text, re.S)
        for rtype, body in parts:
            later = set(blank.findall(body))
            for name, value in field.findall(body) + [a for a in assigned.findall(body) if a[0] in later]:
                value = int(value, 0)
                old = pins.setdefault(rtype, {}).setdefault(name, value)
                if old != value:
                    print(f'rpins: {rtype}/{name} is {old:#x} and {value:#x}; kept the first', file=sys.stderr)
    for f in files:
        if f.endswith(('.kt', '.java')):
            for line in open(os.path.join(root, f), encoding='utf-8', errors='replace'):
                m = re.match(r'import ([\w.]+)\.R\s*;?\s*$', line)
                if m:
                    packages.add(m.group(1))

res_dirs = ['src/main/res'] + [os.path.join(aarx, d, 'res') for d in sorted(os.listdir(aarx))]
for d in os.listdir(aarx):
    man = os.path.join(aarx, d, 'AndroidManifest.xml')
    if os.path.isfile(man) and os.path.isdir(os.path.join(aarx, d, 'res')):
        m = re.search(r'package="([\w.]+)"', open(man, encoding='utf-8').read())
        if m:
            packages.add(m.group(1))

defined = set()
value_tag = re.compile(r'<(string|color|dimen|style|plurals|string-array|integer-array|array|bool|integer|attr|drawable|fraction)\s[^>]*?name="([^"]+)"')
item_tag = re.compile(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"|<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"')
for rd in res_dirs:
    if not os.path.isdir(rd):
        continue
    for sub in os.listdir(rd):
        rtype = sub.split('-')[0]
        for f in os.listdir(os.path.join(rd, sub)):
            if rtype != 'values':
                defined.add((rtype, f.split('.')[0]))
                continue
            text = open(os.path.join(rd, sub, f), encoding='utf-8', errors='replace').read()
            for t, n in value_tag.findall(text):
                t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                defined.add((t, n))
            for t1, n1, n2, t2 in item_tag.findall(text):
                defined.add((t1 or t2, n1 or n2))

os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
ids, public, taken = [], [], set()
for rtype in sorted(pins):
    for name, value in sorted(pins[rtype].items(), key=lambda kv: kv[1]):
        if not name.isascii() or value in taken:
            continue
        if rtype == 'id':
            ids.append(f'  <item type="id" name="{name}"/>')
        elif (rtype, name) not in defined:
            continue
        taken.add(value)
        public.append(f'  <public type="{rtype}" name="{name}" id="{value:#010x}"/>')
for fname, rows in (('ids.xml', ids), ('public.xml', public)):
    with open(os.path.join(out, 'res', 'values', fname), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
print(':'.join(sorted(packages - {'com.peldavio.fabrique'})))
