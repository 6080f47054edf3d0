#!/usr/bin/env python3
"""Finds the Java files on left-out.txt that compile now, in seconds, without Maven: javac compiles
them alone against target/classes (the last `mvn -o compile`: Kotlin classes, stubs, R and the AARs'
classes) and the dependency jars, and drops the files with errors until the rest compiles.
Before that it runs the mend tools on them, once per round (java-join-mends.py on every file,
then java-error-mends.py and java-import-mends.py on javac's log), so rerun it after a merge.
Prints the paths that compile (take them off left-out.txt, then run /work/fixpoint.py: the Kotlin
compile may still object, e.g. to a Java class under a name Kotlin already has).
usage (repository root, after one `mvn -o -q compile`): build-tools/java-candidates.py [--no-mend] > ok.txt
javac's log of all the left-out Java files is left in target/java-candidates.log."""
import subprocess,sys,os,re
os.makedirs('target',exist_ok=True)
cpf='target/java-candidates.cp'
if not os.path.exists(cpf):
    subprocess.run(['mvn','-o','-q','dependency:build-classpath','-Dmdep.outputFile='+cpf],check=True)
jars=':'.join(j for j in open(cpf).read().strip().split(':') if not j.endswith('.aar'))
def javac(files,log):
    open('target/java-candidates.args','w').write('\n'.join(files)+'\n')
    out='target/java-candidates.out'
    subprocess.run('rm -rf '+out,shell=True)
    p=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','--release','17','-proc:none','-d',out,
        '-cp','target/classes:'+jars,'@target/java-candidates.args'],capture_output=True,text=True)
    open(log,'w').write(p.stdout+p.stderr)
    return set(re.findall(r'^(src/\S+\.java):\d+: error',p.stdout+p.stderr,re.M))
lo=[l.strip() for l in open('left-out.txt') if l.strip().endswith('.java')]
here=os.path.dirname(os.path.abspath(__file__))
log='target/java-candidates.log'
if '--no-mend' not in sys.argv:
    subprocess.run([sys.executable,os.path.join(here,'java-join-mends.py')]+lo)
    for r in range(3):
        javac(lo,log)
        subprocess.run([sys.executable,os.path.join(here,'java-error-mends.py'),log])
        subprocess.run([sys.executable,os.path.join(here,'java-import-mends.py'),log],stdout=subprocess.DEVNULL)
c=list(lo); bad=javac(c,log)
while bad and c:
    c=[x for x in c if x not in bad]
    bad=javac(c,'target/java-candidates.last.log') if c else set()
print('\n'.join(c))
