#!/usr/bin/env python3
"""Mends in place the Java files of a javac error log whose classes are named without their import:
a library class written by its simple name that the file doesn't import (Unit, CoroutineScope, Job ...)
gets its import line when no class of the tree has that name; a Kotlin typealias (which Java can't
see) named in the file becomes the class it stands for (value classes such as Color and Offset,
which Java sees as long, are left alone); a Kotlin file's name used as a class (its top-level members:
`ThemeKt.shapes`, `ScreenContentLambda.ABOUT`) becomes its JVM facade (`ThemeKtKt.getShapes()`).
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
            if head in VALUE or t in VALUE: al[pkg+'.'+n]=None; continue  # Java sees a long: members only
            if head in imps: al[pkg+'.'+n]=imps[head]+t[len(head):]
            elif head in BUILTIN: al[pkg+'.'+n]=BUILTIN[head]
            elif head[:1].islower(): al[pkg+'.'+n]=t
            else: al[pkg+'.'+n]=pkg+'.'+t
def kt(a,b,member,call=True):
    """pkg.alias.member( -> pkg.AliasKt.member( (the join's extension), with the companion argument it
    takes; pkg.alias.field -> pkg.AliasKt.getField(companion)"""
    whole=a+('.'+member+('(' if call else '') if member else '')
    if member is None: return b or whole
    pk,n=a.rsplit('.',1); k=pk+'.'+n[0].upper()+n[1:]+'Kt'
    try: out=subprocess.run(['javap','-cp','target/classes',k],capture_output=True,text=True).stdout
    except Exception: out=''
    if not call:
        g='get'+member[0].upper()+member[1:]
        m=re.search(r' '+g+r'\(([\w.$]+)\)',out)
        if m and m.group(1).endswith('$Companion'): return k+'.'+g+'('+m.group(1).replace('$','.')+')'
        return (b+'.'+member) if b else whole
    m=re.search(r' '+member+r'\(([\w.$]+)',out)
    if not m: return (b+'.'+member+'(') if b else whole
    return k+'.'+member+'('+(m.group(1).replace('$','.')+', ' if m.group(1).endswith('$Companion') else '')
import subprocess
def facade(pk,name):
    """the JVM class of the Kotlin file pk/name.kt when it declares no class of that name (its top-level members)"""
    p=os.path.join(root,pk.replace('.','/'),name+'.kt')
    if not os.path.exists(p) or p in lo: return None
    t=open(p,errors='replace').read()
    if re.search(r'^(?:\w+\s+)*(class|object|interface)\s+'+name+r'\b',t,re.M): return None
    jn=re.search(r'@file:JvmName\("(\w+)"\)',t)
    return pk+'.'+(jn.group(1) if jn else name+'Kt')
JP={}
def members(k):
    if k not in JP:
        JP[k]=subprocess.run(['javap','-cp','target/classes',k],capture_output=True,text=True).stdout
    return JP[k]
def facade_uses(x,a,k):
    """a.m( -> k.m( and a.f -> k.getF() / k.f, where the facade k has them"""
    out=members(k)
    def call(m):
        return k+'.'+m.group(1)+'(' if re.search(r' static .* '+m.group(1)+r'\(',out) else m.group(0)
    def field(m):
        f=m.group(1); g='get'+f[0].upper()+f[1:]
        if re.search(r' static .* '+g+r'\(\);',out): return k+'.'+g+'()'
        if re.search(r' static .* '+f+r';',out): return k+'.'+f
        return m.group(0)
    x=re.sub(r'(?<![\w.])'+re.escape(a)+r'\.(\w+)\(',call,x)
    x=re.sub(r'(?<![\w.])'+re.escape(a)+r'\.(\w+)\b(?!\s*[(=])',field,x)
    def typed(m):  # a local typed by the file's name holds what the getter returns
        r=re.search(r' static (?:final )?([\w.$]+)(?:<.*>)? '+re.escape(m.group(3))+r'\(\);',out)
        return (r.group(1).replace('$','.')+m.group(1)) if r else m.group(0)
    return re.sub(r'(?<![\w.])'+re.escape(a)+r'(\s+\w+\s*=\s*('+re.escape(k)+'|'+re.escape(k.split('.')[-1])+r')\.(\w+)\(\))',typed,x)
log=open(sys.argv[1]).read().split('\n')
fac=collections.defaultdict(dict)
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
        k=facade(loc.split()[-1],name)
        if k: fac[f][fq]=k; continue
        if fq in al: fix[f][1][fq]=al[fq] or ''
        continue
    if not name[:1].isupper(): continue
    s=open(f).read()
    pkg=re.search(r'^package\s+([\w.]+)',s,re.M).group(1)
    if al.get(pkg+'.'+name): fix[f][1][name]=al[pkg+'.'+name]; continue
    imp=re.search(r'^import ([\w.]+)\.'+name+';',s,re.M)
    k=facade(imp.group(1) if imp else pkg,name)
    if k: fac[f][name]=k; continue
    # (a program class of the same simple name in another package is often another class: no guess)
    if not idx.get(name) and name in LIB: fix[f][0].add(LIB[name])
def fac_line(x,d):
    if x.lstrip().startswith(('*','//','/*')): return x
    m=re.match(r'^import ([\w.]+)\.(\w+);$',x)
    if m: return 'import '+d[m.group(2)]+';' if m.group(2) in d else x
    for a,k in d.items(): x=facade_uses(x,a,k)
    return x
for f,d in fac.items():
    s=open(f).read()
    s='\n'.join(fac_line(x,d) for x in s.split('\n'))
    for k in set(d.values()):  # an imported facade by its simple name
        if re.search(r'^import '+re.escape(k)+';',s,re.M):
            s='\n'.join(x if x.startswith('import ') else re.sub(r'(?<![\w.])'+re.escape(k)+r'\.',k.split('.')[-1]+'.',x) for x in s.split('\n'))
    open(f,'w').write(s); print(f,'facade',len(d))
for f,(imps,rep) in fix.items():
    s=open(f).read()
    for a,b in rep.items():
        bs=b.split('.')[-1]
        if '.' in a:
            def q(x,a=a,b=b):
                x=re.sub(r'(?<![\w.])'+re.escape(a)+r'\.(\w+)\(',lambda m: kt(a,b,m.group(1),True),x)
                x=re.sub(r'(?<![\w.])'+re.escape(a)+r'\.(\w+)(?![\w(])',lambda m: kt(a,b,m.group(1),False),x)
                return re.sub(r'(?<![\w.])'+re.escape(a)+r'(?![\w.])',b or a,x)
            s='\n'.join(x if x.startswith('import ') or x.lstrip().startswith(('*','//','/*')) else q(x) for x in s.split('\n'))
        else:
            L=s.split('\n')
            s='\n'.join(x if x.startswith('import ') or x.lstrip().startswith(('*','//','/*')) else re.sub(r'(?<![\w.$])'+a+r'\b',b,x) for x in L)
    L=s.split('\n')
    have=set(x[7:-1] for x in L if x.startswith('import '))
    for x in sorted(imps):  # an import of another class under that simple name names the library class instead
        k=next((n for n,y in enumerate(L) if y.startswith('import ') and y.endswith('.'+x.split('.')[-1]+';')),None)
        if k is not None and x not in have: L[k]='import '+x+';'; have.add(x)
    new=['import '+x+';' for x in sorted(imps) if x not in have]
    if new:
        k=next((n for n,x in enumerate(L) if x.startswith('import ')),None)
        if k is None: k=next(n for n,x in enumerate(L) if x.startswith('package '))+1; new=['']+new
        L[k:k]=new
    open(f,'w').write('\n'.join(L))
    print(f,len(new),len(rep))
