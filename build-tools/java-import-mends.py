#!/usr/bin/env python3
"""Mends in place the Java files of a javac error log whose classes are named without their import:
a class written by its simple name that the file doesn't import gets its import line when one class
of the tree (in the build: not on left-out.txt) has that name; a Kotlin typealias (which Java can't
see) named in the file becomes the class it stands for (value classes such as Color and Offset,
which Java sees as long, are left alone).
usage: java-import-mends.py JAVAC-LOG  (run at the repository root)"""
import re,os,sys,collections
root='src/main/java'
lo=set(l.strip() for l in open('left-out.txt'))
BUILTIN={'Unit':'kotlin.Unit','Pair':'kotlin.Pair','Triple':'kotlin.Triple','List':'java.util.List','MutableList':'java.util.List',
 'Map':'java.util.Map','MutableMap':'java.util.Map','Set':'java.util.Set','Any':'java.lang.Object','String':'java.lang.String',
 'Throwable':'java.lang.Throwable','Lazy':'kotlin.Lazy','Result':'kotlin.Result'}
# library classes that files name without their import (where the tree has no class of that name)
LIB={'Unit':'kotlin.Unit','CoroutineScope':'kotlinx.coroutines.CoroutineScope','Modifier':'androidx.compose.ui.Modifier',
 'BuildersKt':'kotlinx.coroutines.BuildersKt','LazyKt':'kotlin.LazyKt','Job':'kotlinx.coroutines.Job',
 'IntRange':'kotlin.ranges.IntRange','ResultKt':'kotlin.ResultKt'}
VALUE={'Color','Offset','Dp','TextUnit','Size','IntOffset','IntSize','Constraints','TextRange','DpOffset','DpSize','Velocity','Rect'}
idx=collections.defaultdict(set); al={}
for d,_,fs in os.walk(root):
    for f in fs:
        p=os.path.join(d,f)
        if not f.endswith(('.kt','.java')) or (p in lo and f.endswith('.kt')): continue
        s=open(p,errors='replace').read()
        m=re.search(r'^package\s+([\w.]+)',s,re.M); pkg=m.group(1) if m else ''
        if f.endswith('.java'): idx[f[:-5]].add(pkg+'.'+f[:-5]); continue
        jn=re.search(r'@file:JvmName\("(\w+)"\)',s)
        idx[jn.group(1) if jn else f[:-3]+'Kt'].add(pkg+'.'+(jn.group(1) if jn else f[:-3]+'Kt'))
        imps={}
        for i in re.findall(r'^import\s+([\w.]+(?:\s+as\s+\w+)?)',s,re.M):
            a=i.split(' as ')
            imps[a[1].strip() if len(a)>1 else a[0].split('.')[-1]]=a[0].strip()
        for m in re.finditer(r'^(?:(?:public|internal|data|sealed|abstract|open|enum|annotation|value|final)\s+)*(class|object|interface)\s+(\w+)',s,re.M):
            idx[m.group(2)].add(pkg+'.'+m.group(2))
        for m in re.finditer(r'^(?:public\s+)?typealias\s+(\w+)(<[^=]*>)?\s*=\s*(.+)$',s,re.M):
            n,t=m.group(1),re.sub(r'<.*','',m.group(3)).strip().rstrip('?')
            if '->' in m.group(3):
                k=m.group(3).split('->')[0].strip()
                k=0 if k=='()' else k.count(',')+1
                al[pkg+'.'+n]='kotlin.jvm.functions.Function%d'%k; continue
            head=t.split('.')[0]
            if head in VALUE or t in VALUE: continue
            if head in imps: al[pkg+'.'+n]=imps[head]+t[len(head):]
            elif head in BUILTIN: al[pkg+'.'+n]=BUILTIN[head]
            elif head[:1].islower(): al[pkg+'.'+n]=t
            else: al[pkg+'.'+n]=pkg+'.'+t
def kt(a,b,member):
    """pkg.alias.member( -> pkg.AliasKt.member( (the join's extension), with the companion argument it takes"""
    if member is None: return b
    pk,n=a.rsplit('.',1); k=pk+'.'+n[0].upper()+n[1:]+'Kt'
    try: out=subprocess.run(['javap','-cp','target/classes',k],capture_output=True,text=True).stdout
    except Exception: out=''
    m=re.search(r' '+member+r'\(([\w.$]+)',out)
    if not m: return b+'.'+member+'('
    return k+'.'+member+'('+(m.group(1).replace('$','.')+', ' if m.group(1).endswith('$Companion') else '')
import subprocess
log=open(sys.argv[1]).read().split('\n')
fix=collections.defaultdict(lambda: (set(),{}))
for i,l in enumerate(log):
    m=re.match(r'^(\S+\.java):(\d+): error: cannot find symbol',l)
    if not m: continue
    sym=next((x.strip() for x in log[i+1:i+5] if x.strip().startswith('symbol')),'')
    loc=next((x.strip() for x in log[i+1:i+6] if x.strip().startswith('location')),'')
    sm=re.match(r'symbol:\s+(class|variable) (\w+)',sym)
    if not sm: continue
    name=sm.group(2); f=m.group(1)
    if loc.startswith('location: package'):
        fq=loc.split()[-1]+'.'+name
        if fq in al: fix[f][1][fq]=al[fq]
        continue
    if not name[:1].isupper(): continue
    s=open(f).read()
    pkg=re.search(r'^package\s+([\w.]+)',s,re.M).group(1)
    if pkg+'.'+name in al: fix[f][1][name]=al[pkg+'.'+name]; continue
    c=idx.get(name,set())
    if len(c)==1: fix[f][0].add(next(iter(c)))
    elif not c and name in LIB: fix[f][0].add(LIB[name])
for f,(imps,rep) in fix.items():
    s=open(f).read()
    for a,b in rep.items():
        bs=b.split('.')[-1]
        if '.' in a:
            s=re.sub(r'(?<![\w.])'+re.escape(a)+r'(?:\.(\w+)\()?(?!\w)',lambda m: kt(a,b,m.group(1)),s)
        else:
            L=s.split('\n')
            s='\n'.join(x if x.startswith('import ') else re.sub(r'(?<![\w.$])'+a+r'\b',b,x) for x in L)
    L=s.split('\n')
    have=set(x[7:-1] for x in L if x.startswith('import '))
    new=['import '+x+';' for x in sorted(imps) if x not in have]
    if new:
        k=next((n for n,x in enumerate(L) if x.startswith('import ')),None)
        if k is None: k=next(n for n,x in enumerate(L) if x.startswith('package '))+1; new=['']+new
        L[k:k]=new
    open(f,'w').write('\n'.join(L))
    print(f,len(new),len(rep))
