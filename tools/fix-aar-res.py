#!/usr/bin/env python3
"""Rewrites an AAR's res/ for Debian's aapt 1 (tools/prepare-build.sh runs it on each unpacked AAR):
<id name=".."/> becomes <item type="id" .../>, a format given to an android: attribute inside a
declare-styleable is dropped (aapt 1 takes it for a second definition), and ids that layouts refer to
as @id/x (aapt 1 wants them declared before a later @+id/x) are declared up front in values/aapt1_ids.xml."""
import os, re, sys

res = sys.argv[1]
referenced, defined = set(), set()
for folder, _, names in os.walk(res):
    for name in names:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(folder, name)
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
        fixed = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', fixed)
        fixed = re.sub(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"', r'<attr name="\1"', fixed)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)
        referenced.update(re.findall(r'"@id/([\w.]+)"', fixed))
        defined.update(re.findall(r'<item\s+type="id"\s+name="([\w.]+)"', fixed))
missing = sorted(referenced - defined)
if missing:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'aapt1_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines(f'    <item type="id" name="{n}"/>\n' for n in missing)
        f.write('</resources>\n')
