"""Rewrites an AAR's res/ into the form Debian's aapt (v0.2) reads: <id> tags as <item type="id">,
each attribute named once per <declare-styleable>, android: attributes
without a format of their own, and ids that a layout names before it defines them."""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)
ET.register_namespace('android', 'http://schemas.android.com/apk/res/android')
for root, _, files in os.walk(dst):
    if os.path.basename(root).startswith('layout'):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
    if not os.path.basename(root).startswith('values'):
        continue
    for f in files:
        path = os.path.join(root, f)
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        def dedupe(m):
            seen, out = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a:
                    seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
        open(path, 'w', encoding='utf-8').write(text)
