"""Writes aapt's public.xml: each resource of the table (R.txt of a first aapt pass) whose name a
first-commit R class holds gets that class's id. Usage: public_xml.py SRC_ROOT R_TXT OUT_VALUES_DIR
(public.xml, and ids.xml: aapt (v1) takes a public id only for an id that values declare)

aapt (v1) must give attr the first type id (0x01), where the first commit's R had anim; so attr takes
0x01 with aapt's own ids (but for the attrs an R class gives an id in 0x7f01, which are pinned), and
the R classes give anim the free type id 0x14 (entries as they were).
Styles are named with dots that R spells as underscores, so they keep aapt's ids."""
import os, re, sys

src, rtxt, out = sys.argv[1], sys.argv[2], sys.argv[3]
ids = {}
for base, _, files in os.walk(src):
    if 'R.java' not in files:
        continue
    typ = None
    for line in open(os.path.join(base, 'R.java'), encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            typ = m.group(1)
            continue
        m = re.search(r'static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and typ:
            ids[(typ, m.group(1))] = int(m.group(2), 0)

have = set()
for line in open(rtxt):
    parts = line.split()
    if len(parts) >= 4 and parts[0] == 'int':
        have.add((parts[1], parts[2]))

UNPINNED = ('attr', 'style', 'styleable')
pinned = [(typ, name, value) for (typ, name), value in sorted(ids.items(), key=lambda kv: kv[1])
          if (typ, name) in have and (typ not in UNPINNED or (typ == 'attr' and value >> 16 == 0x7f01))]
with open(os.path.join(out, 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(name for typ, name in have if typ == 'attr')[:1]:
        f.write('    <public type="attr" name="%s" id="0x7f010000" />\n' % name)
    for typ, name, value in pinned:
        f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (typ, name, value))
    f.write('</resources>\n')
with open(os.path.join(out, 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for typ, name, value in pinned:
        if typ == 'id':
            f.write('    <item type="id" name="%s" />\n' % name)
    f.write('</resources>\n')
