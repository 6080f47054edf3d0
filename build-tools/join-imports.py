#!/usr/bin/env python3
"""Adds to Kotlin files the import lines that some joins need: the colour-scheme, typography and
shapes fields read as `(x as b1.x2_2).s` / `b1.b8_2.x(composer).s` / `(x as b1.xf).k` /
`(x as b1.yb_2).a` are extension properties in package b1 (import b1.s ...), and the `.a(...)` that
joins two enter/exit transitions is x.a. usage: join-imports.py FILE.kt ..."""
import re,sys
CS=set([chr(97+i) for i in range(26)]+[chr(65+i) for i in range(10)])
TY=set(chr(97+i) for i in range(15))
SH=set('abcde')
def needed(s):
    names=set()
    for m in re.finditer(r'as (?:b1\.|app\.events\.)?(?:x2_2|ColorScheme)\??\)\.([A-Za-z]+)\b(?!\()',s):
        if m.group(1) in CS: names.add('b1.'+m.group(1))
    for m in re.finditer(r'b1\.b8_2\.x\([^()]*\)\.([A-Za-z]+)\b(?!\()',s):
        if m.group(1) in CS: names.add('b1.'+m.group(1))
    for m in re.finditer(r'as (?:b1\.|app\.events\.)?(?:xf|AppTypography)\??\)\.([a-z]+)\b(?!\()',s):
        if m.group(1) in TY: names.add('b1.'+m.group(1))
    for m in re.finditer(r'b1\.b8_2\.A\([^()]*\)\.([a-z]+)\b(?!\()',s):
        if m.group(1) in TY: names.add('b1.'+m.group(1))
    for m in re.finditer(r'as (?:b1\.)?yb_2\??\)\.([a-e])\b(?!\()',s):
        names.add('b1.'+m.group(1))
    if re.search(r'x\.a0_2\.[a-z]\([^;\n]*\)\.a\(',s) or re.search(r'\)\.a\(x\.a0_2',s): names.add('x.a')
    return names
for p in sys.argv[1:]:
    if not p.endswith('.kt'): continue
    s=open(p).read()
    names=sorted(n for n in needed(s) if not re.search(r'^import '+re.escape(n)+r'$',s,re.M))
    if not names: continue
    lines=s.split('\n')
    # insert after the last import line, or after package line
    idx=None
    for i,l in enumerate(lines):
        if l.startswith('import '): idx=i
    if idx is None:
        for i,l in enumerate(lines):
            if l.startswith('package '): idx=i; lines.insert(i+1,''); idx=i+1; break
    for n in reversed(names): lines.insert(idx+1,'import '+n)
    open(p,'w').write('\n'.join(lines)); print(p,names)
