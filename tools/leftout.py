#!/usr/bin/env python3
"""Compile the app (mvn compile) and move files that fail into the pom's left-out list,
until the build passes. Usage: leftout.py [--once] [--readd GLOB...]
Run from the checkout root. Only files under src/main/java are ever left out; errors in stubs/
or generated R are printed and stop the loop."""
import re, subprocess, sys, os, fnmatch, glob
ROOT = os.getcwd()
POM = os.path.join(ROOT, 'pom.xml')
B, E = '<!-- LEFT-OUT-BEGIN -->', '<!-- LEFT-OUT-END -->'
IND = ' ' * 20

def read_list():
    s = open(POM).read()
    body = s[s.index(B)+len(B):s.index(E)]
    return set(re.findall(r'<exclude>([^<]+)</exclude>', body))

def norm(rel):
    return rel.replace('$', '?')

def write_list(items):
    s = open(POM).read()
    a = s.index(B)+len(B); b = s.index(E)
    body = ''.join(f'\n{IND}<exclude>{i}</exclude>' for i in sorted(i.replace('$', '?') for i in items))
    s = s[:a] + body + '\n' + IND + s[b:]
    open(POM, 'w').write(s)

def class_file(fq):
    pkg, _, name = fq.rpartition('.')
    d = os.path.join(ROOT, 'src/main/java', pkg.replace('.', '/'))
    for ext in ('kt', 'java'):
        p = os.path.join(d, name + '.' + ext)
        if os.path.exists(p): return os.path.relpath(p, os.path.join(ROOT, 'src/main/java'))
    # a class declared in a file of another name
    for p in glob.glob(d + '/*.kt'):
        if re.search(r'\b(class|interface|object)\s+`?' + re.escape(name) + r'\b', open(p, errors='ignore').read()):
            return os.path.relpath(p, os.path.join(ROOT, 'src/main/java'))
    return None

def compile_once():
    import shutil
    shutil.rmtree(os.path.join(ROOT, 'target/classes'), ignore_errors=True)
    r = subprocess.run(['mvn', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(ROOT, 'target/leftout-last.log'), 'w').write(out)
    ok = 'BUILD SUCCESS' in out
    files, other = set(), []
    # Only error lines count: javac's notes name files too (deprecation notes on stand-ins).
    errs = '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
    for m in re.finditer(r'target/app-src/([^\s:\[]+\.(?:kt|java))', errs):
        rel = m.group(1)
        if os.path.exists(os.path.join(ROOT, 'src/main/java', rel)): files.add(rel)
        else: other.append(rel)
    for m in re.finditer(r'class ([\w.$]+), unresolved supertypes', out):
        f = class_file(m.group(1))
        if f: files.add(f)
    return ok, files, sorted(set(other)), out

def main():
    args = sys.argv[1:]
    once = '--once' in args
    if '--readd' in args:
        pats = args[args.index('--readd')+1:]
        items = read_list()
        items = {i for i in items if not any(fnmatch.fnmatch(i, p) for p in pats)}
        write_list(items)
    n = 0
    while True:
        n += 1
        ok, files, other, out = compile_once()
        items = read_list()
        if ok:
            print(f'round {n}: BUILD SUCCESS, {len(items)} left out'); return 0
        if other:
            print(f'round {n}: errors outside src/main/java:'); print('\n'.join(other))
            for l in out.splitlines():
                if any(o in l for o in other): print(l[:300])
            return 1
        files = {norm(f) for f in files}
        new = files - items
        if not new:
            print(f'round {n}: failed with no new file to leave out; see target/leftout-last.log')
            for l in [l for l in out.splitlines() if 'ERROR' in l][:40]: print(l[:300])
            return 1
        items |= new
        write_list(items)
        print(f'round {n}: +{len(new)} left out, {len(items)} in all', flush=True)
        if once: return 1

sys.exit(main())
