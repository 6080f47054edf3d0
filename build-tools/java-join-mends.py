#!/usr/bin/env python3
"""Mends in place, in Java files, the uses of joins that Java can't see (Kotlin typealiases and
extension members): the Composer (f1.p_2, app.multi.p_2) with its obfuscated members becomes
androidx.compose.runtime.Composer with the real member names (Y = startRestartGroup,
u()?.d = X -> endRestartGroup().updateScope(X), W = startReplaceGroup, p(false) = end group,
C() = getSkipping(), Q() = skipToGroupEnd(), M() = rememberedValue(), g0 = updateRememberedValue,
k = consume, h/f/d/g/e/c = changed/changedInstance, ...: see f1/p_2.kt); typealiased classes
(Modifier, MutableState, State, ...) become their classes; colour-scheme and typography fields read
through a cast, `((b1.x2_2) x).s`, become the getters of the join files, `b1.x2_2.getS(x)`; an
import of a typealias that names a class under the same simple name imports the class.
Only tokens change; lines stay. Apply it to a Java file when the rest of the file resolves (its
other classes are in the build). usage: java-join-mends.py FILE.java ..."""
import re,sys
M={'Y':'startRestartGroup','u':'endRestartGroup','W':'startReplaceGroup','X':'startReplaceableGroup',
's':'endReplaceGroup','r':'endNode','C':'getSkipping','Q':'skipToGroupEnd','M':'rememberedValue',
'g0':'updateRememberedValue','k':'consume','h':'changed','f':'changedInstance','d':'changed','g':'changed',
'e':'changed','c':'changed','a0':'startReusableNode','j0':'useNode','l':'createNode','B':'getInserting',
'm':'getCurrentCompositionLocalMap','y':'getCurrentCompositionLocalMap'}
CT='androidx.compose.runtime.Composer'
# typealias -> class (no value classes such as Color or Offset: Java sees those as long)
W={'r1.q_2':'androidx.compose.ui.Modifier','f1.y0':'androidx.compose.runtime.MutableState',
'app.multi.y0':'androidx.compose.runtime.MutableState','app.multi.MutableState':'androidx.compose.runtime.MutableState',
'f1.l2_2':'androidx.compose.runtime.State','app.multi.l2_2':'androidx.compose.runtime.State','app.multi.State':'androidx.compose.runtime.State',
'f1.c1_2':'androidx.compose.runtime.MutableIntState','app.multi.c1_2':'androidx.compose.runtime.MutableIntState','app.multi.IntState':'androidx.compose.runtime.MutableIntState',
'f1.b1_2':'androidx.compose.runtime.MutableFloatState','app.multi.b1_2':'androidx.compose.runtime.MutableFloatState',
'y1.u0_2':'androidx.compose.ui.graphics.SolidColor','e2.f_2':'androidx.compose.ui.graphics.vector.ImageVector',
'e2.g_2':'androidx.compose.ui.graphics.vector.PathBuilder','z2.k0_2':'androidx.compose.ui.text.TextStyle',
'm7.c0_2':'androidx.navigation.NavController','p3.p_2':'androidx.compose.ui.window.DialogProperties','f3.b0_2':'androidx.compose.ui.text.input.TextFieldValue',
'z2.f_2':'androidx.compose.ui.text.AnnotatedString','e3.k':'androidx.compose.ui.text.font.FontWeight',
'be.a_2':'kotlin.jvm.functions.Function0','be.c_2':'kotlin.jvm.functions.Function1','be.e_2':'kotlin.jvm.functions.Function2',
'be.f_2':'kotlin.jvm.functions.Function3','md.j_2':'kotlin.Pair','je.l_2':'kotlin.text.MatchResult','je.j_2':'java.util.List',
'g0.b1_2':'androidx.compose.foundation.layout.PaddingValues','g0.c1_2':'androidx.compose.foundation.layout.PaddingValues',
'g0.n0_2':'androidx.compose.foundation.layout.FlowRowScope','r2.g_2':'androidx.compose.ui.platform.ClipboardManager',
'r2.c1_2':'androidx.compose.ui.platform.ClipboardManager','ne.s1_2':'kotlinx.coroutines.CompletableJob',
'ne.r1_2':'kotlinx.coroutines.CompletableJob','androidx.lifecycle.y0':'androidx.lifecycle.ViewModel',
'f1.x_2':'androidx.compose.runtime.CompositionLocal','r2.t0_2':'androidx.compose.ui.platform.UriHandler','j9.c_2':'com.google.android.gms.common.Feature',
'p9.c_2':'com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse',
'p9.a_2':'com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse','app.events.AppTypography':'androidx.compose.material3.Typography'}
# imports of a typealias whose class has the same simple name
IMP={'app.events.ue_2':'b1.ue_2','app.multi.d_2':'f1.d_2','app.events.p7_2':'b1.p7_2','app.events.yf':'b1.yf',
'app.events.z2_2':'b1.z2_2','app.events.wf':'b1.wf','app.events.x2_2':'b1.x2_2','app.events.xf':'b1.xf'}
GET={'b1.x2_2':'androidx.compose.material3.ColorScheme','b1.xf':'androidx.compose.material3.Typography'}

def getter(f):
    return 'get'+(f+'Upper' if len(f)==1 and f.isupper() else f[0].upper()+f[1:])

def composer(s):
    s=s.replace('app.multi.p_2','f1.p_2')
    names=set(re.findall(r'f1\.p_2\s+(\$?[\w$]+)',s))
    def rep(m):
        v,meth,arg=m.group(1),m.group(2),m.group(3)
        if meth=='p':
            a=arg.strip()
            return v+('.endReplaceGroup()' if a=='false' else '.endNode()' if a=='true' else '.p('+arg+')')
        return v+'.'+M[meth]+'(' if meth in M else m.group(0)
    if names:
        vs='|'.join(re.escape(n) for n in sorted(names,key=len,reverse=True))
        s=re.sub(r'(?<![\w$.])('+vs+r')\.(p)\(([^()]*)\)',rep,s)
        s=re.sub(r'(?<![\w$.])('+vs+r')\.(\w+)\(()',lambda m: m.group(0) if m.group(2)=='p' else rep(m),s)
        s=re.sub(r'(?<![\w$.])('+vs+r')\.O\b(?!\()',lambda m:m.group(1)+'.getInserting()',s)
        s=re.sub(r'(?<![\w$.])('+vs+r')\.P\b(?!\()',lambda m:m.group(1)+'.getCompoundKeyHash()',s)
    s=re.sub(r'\(\(f1\.p_2\)\s*(\w+)\)\.(\w+)\(',lambda m:'(('+CT+') '+m.group(1)+').'+M.get(m.group(2),m.group(2))+'(',s)
    for sv in re.findall(r'f1\.o1_2\s+(\$?[\w$]+)',s):
        s=re.sub(re.escape(sv)+r'\.d = (.*?);',lambda m: sv+'.updateScope('+m.group(1)+');',s)
    s=s.replace('f1.o1_2','androidx.compose.runtime.ScopeUpdateScope')
    return s.replace('f1.p_2',CT)

def getters(s):
    for alias,cls in GET.items():
        pre='(('+alias+')'; i=0
        while True:
            i=s.find(pre,i)
            if i<0: break
            j=i+len(pre); d=1
            while d>0:
                d+={'(':1,')':-1}.get(s[j],0); j+=1
            m=re.match(r'\.([A-Za-z]\w*)\b(?!\s*\()',s[j:])
            if not m: i=j; continue
            rep=alias+'.'+getter(m.group(1))+'(('+cls+') '+s[i+len(pre):j-1].lstrip()+')'
            s=s[:i]+rep+s[j+m.end():]; i+=len(rep)
        # variables of the alias type: v.f -> alias.getF(v)
        for v in set(re.findall(re.escape(alias)+r'\s+(\w+)\s*[;=,)]',s)):
            s=re.sub(r'(?<![\w$.])'+v+r'\.([A-Za-z]\w*)\b(?!\s*\()',lambda m: alias+'.'+getter(m.group(1))+'('+v+')',s)
        s=re.sub(r'(?<![\w.])'+re.escape(alias)+r'(?=\s+\w+\s*[;=,)]|\s*\))',cls,s)
    return s

# library values the joins hand out under obfuscated names, as Java must write them
SUB=[(r'new (?:androidx\.compose\.ui\.graphics\.SolidColor|y1\.u0_2)\(','y1.U0_2Kt.u0_2('),  # SolidColor of a packed colour
 (r'(?<![\w.])(?:r1\.)?n_2(\s+\w+\s*=\s*(?:r1\.)?n_2\.a\b)',r'androidx.compose.ui.Modifier\1'),  # a local holding Modifier
 (r'\.consume\(((?:app\.events\.)?LocalColors)\.INSTANCE\)',r'.consume(\1.local)'),  # LocalColorScheme
 (r'new (?:androidx\.compose\.ui\.graphics\.vector\.PathBuilder|e2\.g_2)\(0\)','new androidx.compose.ui.graphics.vector.PathBuilder()'),
 (r'(?<![\w.])((?:androidx\.compose\.ui\.text\.font\.)?FontWeight)\.([a-g])\b(?![\w(])',lambda m: m.group(1)+'.Companion.get'+
   ['Thin','ExtraLight','Light','Normal','Medium','SemiBold','Bold']['abcdefg'.index(m.group(2))]+'()'),  # e3/k.kt's weights
 (r'(?<![\w.])((?:androidx\.navigation\.)?NavController)\.o\(',r'm7.C0_2Kt.o(\1.Companion, '),  # navigate(route) as compiled
 (r'(?<![\w.])e2\.e_2(\s+\w+\s*=\s*)new e2\.e_2\(',r'androidx.compose.ui.graphics.vector.ImageVector.Builder\1e2.e_2.INSTANCE.invoke(')]  # ImageVector.Builder

# play-services classes under the obfuscated names of the compiled callers: there is no join class
# under these names, so every use (statics such as CREATOR too) names the real class
G={'j9.c_2':'com.google.android.gms.common.Feature','p9.a_2':'com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse',
'p9.b_2':'com.google.android.gms.common.moduleinstall.ModuleInstallResponse',
'p9.c_2':'com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse',
'ha.k':'com.google.android.gms.tasks.TaskCompletionSource','k9.j_2':'com.google.android.gms.common.api.OptionalModuleApi','app.random.DefaultRandom':'kotlin.random.Random.Default',
'ya.q_2':'com.google.android.gms.common.internal.ClientSettings','k9.g_2':'com.google.android.gms.common.api.internal.ConnectionCallbacks',
'k9.h_2':'com.google.android.gms.common.api.internal.OnConnectionFailedListener','l9.h_2':'com.google.android.gms.common.api.internal.RemoteCall',
'w9.b_2.c':'com.google.android.gms.internal.base.zav.zaa','ha.t':'com.google.android.gms.tasks.Task',
'k9.b_2':'com.google.android.gms.common.api.Api.ApiOptions','k9.e_2':'com.google.android.gms.common.api.GoogleApi.Settings','w9.b_2.d':'com.google.android.gms.internal.base.zav.zab'}

def mend(s):
    # a local declared as the policy join's object type holds the policy or the empty-slot marker
    s=re.sub(r'(?<![\w.])f1\.s0_2(\s+\w+\s*=\s*f1\.s0_2\.)',r'androidx.compose.runtime.SnapshotMutationPolicy\1',s)
    s=re.sub(r'(?<![\w.])f1\.s0_2(\s+\w+\s*=\s*f1\.l_2\.)',r'Object\1',s)
    for a,b in SUB: s=re.sub(a,b,s)
    for a,b in G.items(): s=re.sub(r'(?<![\w.])'+re.escape(a)+r'(?!\w)',b,s)
    s=composer(s)
    # an imported app.multi.p_2 (p_2 in the body) was handled above only when written out
    s=getters(s)
    for k,v in W.items():
        s=re.sub(r'(?<![\w.])'+re.escape(k)+r'(?![\w])(?!\s*\.)',v,s)
    for k,v in IMP.items():
        s=s.replace('import '+k+';','import '+v+';')
    return s

# imports of a typealias under another simple name: the import names the class, the uses its name
IMP2={'app.multi.y0':'androidx.compose.runtime.MutableState','app.multi.MutableState':'androidx.compose.runtime.MutableState',
'app.multi.l2_2':'androidx.compose.runtime.State','app.multi.State':'androidx.compose.runtime.State',
'app.multi.c1_2':'androidx.compose.runtime.MutableIntState','app.multi.IntState':'androidx.compose.runtime.MutableIntState',
'app.multi.b1_2':'androidx.compose.runtime.MutableFloatState','app.multi.ComposeRuntime':'f1.d_2',
'app.functions.Action':'kotlin.jvm.functions.Function0','app.functions.Function2':'kotlin.jvm.functions.Function2',
'functions.Callback2':'kotlin.jvm.functions.Function1','app.functions.Callback2':'kotlin.jvm.functions.Function1',
'app.functions.ComposeFunction3':'kotlin.jvm.functions.Function3','app.multi.ComposerCompanion':'f1.l_2','app.multi.l_2':'f1.l_2',
'app.lambdas.ComposableLambdas':'lambdas.ComposableLambdas','app.ui.z1_2':'ca.z1_2','app.core.Unit':'kotlin.Unit','core.Unit':'kotlin.Unit',
'app.flow2.w0':'kotlinx.coroutines.flow.MutableStateFlow','app.scopes.CoroutineScope':'kotlinx.coroutines.CoroutineScope','functions.Function2':'kotlin.jvm.functions.Function2',
'app.flow2.MutableStateFlow':'kotlinx.coroutines.flow.MutableStateFlow','k9.j_2':'com.google.android.gms.common.api.OptionalModuleApi','app.random.DefaultRandom':'kotlin.random.Random.Default',
'ha.k':'com.google.android.gms.tasks.TaskCompletionSource','p9.b_2':'com.google.android.gms.common.moduleinstall.ModuleInstallResponse',
'ya.q_2':'com.google.android.gms.common.internal.ClientSettings',
'androidx.lifecycle.y0':'androidx.lifecycle.ViewModel','qe.w0':'kotlinx.coroutines.flow.MutableStateFlow',
'app.events.AppTypography':'androidx.compose.material3.Typography','m7.c0_2':'androidx.navigation.NavController',
'app.repo.AppSettings':'app.repo.WispSettings','app.repo.Author':'app.repo.ChatMessage','app.repo.AccountManager':'app.repo.AccountStore',
'app.repo.BookmarkStore':'app.repo.MuteRepository','app.repo.Clock':'app.repo.DmRepository','app.repo.DisplayPreferences':'app.repo.WispSettings',
'app.repo.EventRepository':'app.repo.EventRepository2','app.repo.FollowList':'app.repo.ContactRepository','app.repo.PowPrefs':'app.repo.SettingsPrefs',
'app.repo.MnemonicService':'app.repo.SparkRepository','app.repo.RelayListResult':'app.repo.Request2','app.repo.SigningMode':'app.repo.AccessLevel'}
CIMP=('app.multi.p_2','app.multi.Composer2')

def body(s,f):
    return '\n'.join(l if l.startswith('import ') or l.lstrip().startswith(('*','//','/*')) else f(l) for l in s.split('\n'))

def mend_file(s):
    comp=False
    # an imported colour scheme or typography join: written out, so that getters() mends its reads
    for pk in ('b1','app.events'):
        for n in ('x2_2','xf'):
            if re.search(r'^import '+pk+r'\.'+n+';',s,re.M):
                s=body(s,lambda l: re.sub(r'(?<![\w.$])'+n+r'\b','b1.'+n,l))
                s=s.replace('import '+pk+'.'+n+';','import b1.'+n+';')
    for a in CIMP:
        if re.search(r'^import '+re.escape(a)+';',s,re.M):
            n=a.split('.')[-1]
            s=body(s,lambda l: re.sub(r'(?<![\w.$])'+n+r'\b','f1.p_2',l))
            s=s.replace('import '+a+';','import '+CT+';'); comp=True
    for a,c in list(IMP2.items())+list(W.items())+list(G.items()):
        if re.search(r'^import '+re.escape(a)+';',s,re.M):
            n=a.split('.')[-1]; cn=c.split('.')[-1]
            s=body(s,lambda l: re.sub(r'(?<![\w.$])'+n+r'\b',cn,l))
            s=s.replace('import '+a+';','import '+c+';')
    s=own_aliases(s)
    s=mend(s)
    if comp: s=body(s,lambda l: l.replace(CT,'Composer'))
    return s

# the program's own typealiases (`typealias X = Y` in the tree's Kotlin files, Y a class of the tree):
# read from the sources at each run, followed through chains, for every alias the tables above lack
ROOTS=('src/main/java','stubs/java')
def _tree():
    import os
    here=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    decl=set(); value=set(); al={}
    for r in ROOTS:
        for d,_,fs in os.walk(os.path.join(here,r)):
            for f in fs:
                if not f.endswith(('.kt','.java')): continue
                try: t=open(os.path.join(d,f),encoding='utf-8',errors='replace').read()
                except OSError: continue
                m=re.search(r'^\s*package\s+([\w.]+)',t,re.M); pk=m.group(1) if m else ''
                q=lambda n: pk+'.'+n if pk else n
                if f.endswith('.java'):
                    decl.add(q(f[:-5])); continue
                for m in re.finditer(r'^(?:(?:public|internal|private|data|sealed|enum|abstract|open|annotation|inline|value|fun|final)\s+)*(class|object|interface)\s+(\w+)',t,re.M):
                    decl.add(q(m.group(2)))
                    if re.search(r'(?:value|inline)\s+class\s+'+m.group(2)+r'\b',t): value.add(q(m.group(2)))
                imps={}
                for m in re.finditer(r'^import\s+([\w.]+)(?:\s+as\s+(\w+))?',t,re.M):
                    imps[m.group(2) or m.group(1).split('.')[-1]]=m.group(1)
                for m in re.finditer(r'^(?:public\s+)?typealias\s+(\w+)\s*=\s*([\w.]+)\s*(<[^\n]*>)?\??\s*$',t,re.M):
                    y=m.group(2)
                    if '.' in y and y[0].islower(): fq=y
                    elif y.split('.')[0] in imps: fq=imps[y.split('.')[0]]+y[len(y.split('.')[0]):]
                    else: fq=q(y)
                    al[q(m.group(1))]=fq
    out={}
    for a,t in al.items():
        seen=set()
        while t in al and t not in seen: seen.add(t); t=al[t]
        if t in decl and t not in value and a!=t: out[a]=t
    return out,decl
try: PA,DECL=_tree()
except Exception: PA,DECL={},set()
for _k in list(PA):
    if _k in W or _k in IMP or _k in IMP2 or _k in G or _k in GET or _k in CIMP: del PA[_k]

def own_aliases(s):
    pm=re.search(r'^package\s+([\w.]+)\s*;',s,re.M); pk=pm.group(1) if pm else ''
    imported={m.group(1).split('.')[-1] for m in re.finditer(r'^import\s+([\w.]+)\s*;',s,re.M)}
    def short(c,n):
        cn=c.split('.')[-1]
        if cn==n: return cn
        if cn in imported or (pk and pk+'.'+cn in DECL and pk+'.'+cn!=c): return c
        return cn
    for a,c in PA.items():
        n=a.split('.')[-1]
        if re.search(r'^import '+re.escape(a)+r'\s*;',s,re.M):
            cn=short(c,n)
            if cn!=n: s=body(s,lambda l: re.sub(r'(?<![\w.$])'+n+r'\b',cn,l))
            s=re.sub(r'^import '+re.escape(a)+r'\s*;','import '+c+';',s,flags=re.M)
            imported.add(c.split('.')[-1])
        elif pk and a.rsplit('.',1)[0]==pk and not re.search(r'^import\s+[\w.]+\.'+n+r'\s*;',s,re.M):
            cn=c if c.rsplit('.',1)[0]!=pk else c.split('.')[-1]
            s=body(s,lambda l: l if l.startswith('package ') else re.sub(r'(?<![\w.$])'+n+r'\b(?!\s*\()',cn,l))
        s=body(s,lambda l: re.sub(r'(?<![\w.])'+re.escape(a)+r'(?!\w)',c,l))
    return s

if __name__=='__main__':
    for p in sys.argv[1:]:
        o=open(p).read(); s=mend_file(o)
        if s!=o: open(p,'w').write(s)
