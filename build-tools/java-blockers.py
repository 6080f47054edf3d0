#!/usr/bin/env python3
"""Why each left-out Java file is still out: reads javac's log of them (target/java-candidates.log,
written by java-candidates.py) and prints, per file, the classes it names that javac can't find
(fully qualified where the file imports them or names their package; `pkg.Name?` for a class named
without import, taken to be in the file's own package) and the count of its other errors.
With --by-class: the missing classes instead, each with the number of files that need it.
usage: java-blockers.py [--by-class] [LOG]"""
import re,sys,collections
args=[a for a in sys.argv[1:] if not a.startswith('--')]
L=open(args[0] if args else 'target/java-candidates.log').read().split('\n')
miss=collections.defaultdict(set); other=collections.Counter(); pkgs={}
def pkg(f):
    if f not in pkgs:
        m=re.search(r'^package\s+([\w.]+)',open(f).read(),re.M); pkgs[f]=m.group(1) if m else ''
    return pkgs[f]
def imports(f):
    return {i.split('.')[-1]:i for i in re.findall(r'^import\s+([\w.]+);',open(f).read(),re.M)}
for i,l in enumerate(L):
    m=re.match(r'^(\S+\.java):\d+: error: (.*)',l)
    if not m: continue
    f,msg=m.groups()
    ex=L[i+1:i+6]
    sym=next((x.strip() for x in ex if x.strip().startswith('symbol')),'')
    loc=next((x.strip() for x in ex if x.strip().startswith('location')),'')
    sm=re.match(r'symbol:\s+(?:class|variable) ([A-Za-z_]\w*)$',sym)
    if msg=='cannot find symbol' and sm and (sm.group(1)[0].isupper() or '_' in sm.group(1) or loc.startswith('location: package')):
        n=sm.group(1)
        if loc.startswith('location: package'): miss[f].add(loc.split()[-1]+'.'+n)
        else:
            imp=imports(f)
            miss[f].add(imp[n] if n in imp else pkg(f)+'.'+n+'?')
    elif msg.startswith('package ') and msg.endswith(' does not exist'):
        miss[f].add(msg.split()[1]+'.*')
    else: other[f]+=1
files=sorted(set(miss)|set(other))
if '--by-class' in sys.argv:
    c=collections.Counter(x for f in files for x in miss[f])
    for k,v in c.most_common(): print(v,k)
else:
    for f in files:
        print(f+':',' '.join(sorted(miss[f])),('(+%d other errors)'%other[f] if other[f] else ''))
