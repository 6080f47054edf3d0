#!/usr/bin/env python3
"""Mends in place the Java files named in a javac error log, for faults whose mend is mechanical:
- a class that extends a suspend lambda (its Function<Object>) and implements a raw FunctionN:
  the FunctionN gets its Object type arguments;
- `x.prop` where prop is a Kotlin property (a private field to Java): `x.getProp()`
  (`x.prop = v;` becomes `x.setProp(v);`);
- members of library classes called under the joins' obfuscated names (PathBuilder, NavController,
  Mutable*State, Composer): their real names;
- an override that declares a checked exception its (Kotlin) base method doesn't: no throws clause;
- `z_2.a` (Kotlin's Unit) with no import: the import of md.z_2; a variable of type z_2 holding it: kotlin.Unit.
usage: java-error-mends.py JAVAC-LOG [ROOT]"""
import re,sys,os
RN={'PathBuilder':{'j':'close','k':'curveTo','l':'curveToRelative','n':'horizontalLineTo','o':'horizontalLineToRelative',
    'p':'lineTo','q':'lineToRelative','r':'moveTo','s':'moveToRelative','t':'reflectiveCurveTo','u':'reflectiveCurveToRelative',
    'v':'reflectiveQuadTo','w':'reflectiveQuadToRelative','x':'verticalLineTo','y':'verticalLineToRelative'},
    'NavController':{'p':'popBackStack'},
    'MutableFloatState':{'i':'getFloatValue','k':'setFloatValue'},'MutableIntState':{'i':'getIntValue','k':'setIntValue'},
    'Composer':{'isSkipping':'getSkipping','changedInt':'changed'},'Feature':{'b':'getVersion'},'Builder':{'b':'build'},'UriHandler':{'a':'openUri'}}
# fields of library classes read under the joins' obfuscated names: their getters
FRN={'Feature':{'a':'getName()'},'PathBuilder':{'a':'getNodes()'},'IntRange':{'start':'getFirst()','endInclusive':'getLast()'}}
def getter(p): return p if re.match(r'is[A-Z]',p) else 'get'+p[0].upper()+p[1:]
def setter(p): return 'set'+(p[2:] if re.match(r'is[A-Z]',p) else p[0].upper()+p[1:])
def main():
    log=open(sys.argv[1]).read().split('\n'); root=sys.argv[2] if len(sys.argv)>2 else '.'
    edits={}  # file -> list of (line, fn)
    i=0
    while i<len(log):
        m=re.match(r'^(\S+\.java):(\d+): error: (.*)',log[i])
        if not m: i+=1; continue
        f,ln,msg=m.group(1),int(m.group(2)),m.group(3)
        ex=[]; j=i+1
        while j<len(log) and not re.match(r'^\S+\.java:\d+: error|^\d+ errors?$',log[j]): ex.append(log[j]); j+=1
        i=j
        sym=next((e.strip() for e in ex if e.strip().startswith('symbol')),'')
        loc=next((e.strip() for e in ex if e.strip().startswith('location')),'')
        E=edits.setdefault(f,[])
        if msg.startswith('Function cannot be inherited with different arguments'):
            def fx(l):
                return re.sub(r'(implements\s+(?:[\w.]+\s*,\s*)*(?:kotlin\.jvm\.functions\.)?Function(\d+))(?![\w<])',
                    lambda m: m.group(1)+'<'+', '.join(['Object']*(int(m.group(2))+1))+'>',l,count=1)
            E.append((ln,fx))
        elif re.match(r'\w+ has private access in \w+',msg):
            p=msg.split()[0]
            def fx(l,p=p):
                l=re.sub(r'\.'+p+r'\s*=\s*([^;=][^;]*);',lambda m:'.'+setter(p)+'('+m.group(1)+');',l)
                return re.sub(r'\.'+p+r'\b(?!\s*\()',lambda m:'.'+getter(p)+'()',l)
            E.append((ln,fx))
        elif msg=='cannot find symbol' and sym.startswith('symbol:   method'):
            mm=re.match(r'symbol:\s+method (\w+)\(',sym); name=mm.group(1)
            t=loc.split(' of type ')[-1] if ' of type ' in loc else loc.replace('location: class ','').replace('location: interface ','')
            t=re.sub(r'<.*','',t).split('.')[-1]
            if t=='NavController' and name=='m':  # navigate(route, builder), compiled with the builder first
                E.append((ln,lambda l: re.sub(r'\.m\(([^,()]+),\s*([^()]+)\)',r'.navigate(\2, \1)',l)))
            elif t in RN and name in RN[t]:
                new=RN[t][name]
                E.append((ln,lambda l,a=name,b=new: re.sub(r'\.'+a+r'\(','.'+b+'(',l)))
        elif msg=='cannot find symbol' and re.match(r'symbol:\s+variable \w+$',sym) and ' of type ' in loc:
            v=loc.split()[2]; t=loc.split(' of type ')[-1].split('.')[-1]; name=sym.split()[-1]
            if t in FRN and name in FRN[t]:
                E.append((ln,lambda l,v=v,a=name,b=FRN[t][name]: re.sub(r'(?<![\w.])'+re.escape(v)+r'\.'+a+r'\b(?!\s*\()',v+'.'+b,l)))
        elif re.search(r' cannot override \w+\(.*\) in \w+$',msg) and any('overridden method does not throw' in x for x in ex):
            E.append((ln,lambda l: re.sub(r'\s+throws\s+[\w.]+(\s*,\s*[\w.]+)*(?=\s*\{)','',l)))  # Kotlin declares no checked exceptions
        elif msg.startswith('incompatible types: Unit cannot be converted to z_2'):
            E.append((ln,lambda l: re.sub(r'(?<![\w.])(?:md\.)?z_2(\s+\w+\s*=)',r'kotlin.Unit\1',l)))
        elif msg=='cannot find symbol' and sym=='symbol:   variable z_2':
            E.append((0,'import md.z_2;'))
    for f,es in edits.items():
        if not es: continue
        p=os.path.join(root,f); L=open(p).read().split('\n'); done=set()
        for ln,fx in es:
            if ln==0:
                if fx in done: continue
                done.add(fx)
                k=next((n for n,l in enumerate(L) if l.startswith('import ')),None)
                if k is None: k=next(n for n,l in enumerate(L) if l.startswith('package '))+1
                if fx not in L: L.insert(k,fx)
                continue
        # line edits after import inserts shift lines: apply by content on the original numbering
        off=sum(1 for ln,fx in es if ln==0 and isinstance(fx,str))
        off=len(done)
        seen=set()
        for ln,fx in es:
            if ln==0 or (ln,id(fx)) in seen: continue
            seen.add((ln,id(fx)))
            L[ln-1+off]=fx(L[ln-1+off])
        open(p,'w').write('\n'.join(L))
main()
