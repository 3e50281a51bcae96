#!/bin/sh
# Unzips each AAR in the current folder into a folder of its own name (classes.jar, res/, AndroidManifest.xml).
set -e
for f in *.aar; do
  d=${f%.aar}
  if [ -f "$d/classes.jar" ] && [ ! "$f" -nt "$d/classes.jar" ]; then continue; fi
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && unzip -q -o "../$f")
  [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p empty && jar cf classes.jar -C empty .)
done
