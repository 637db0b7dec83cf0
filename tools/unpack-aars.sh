#!/usr/bin/env bash
# Unpack each AAR copied by maven-dependency-plugin:copy-dependencies into its own folder:
#   FROM_DIR/<name>.aar  ->  TO_DIR/<name>/{classes.jar,res/,AndroidManifest.xml,R.txt,...}
# (plexus-archiver has no 'aar' unarchiver, so dependency:unpack-dependencies cannot do it.)
# usage: unpack-aars.sh FROM_DIR TO_DIR
set -euo pipefail
[ -d "$1" ] || exit 0
mkdir -p "$2"
from=$(cd "$1" && pwd) to=$(cd "$2" && pwd)
for f in "$from"/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  dir="$to/$name"
  # skip when already unpacked from this very file (same checksum; mtimes are kept by the copy, so they can't tell)
  sum=$(cksum < "$f")
  if [ -f "$dir/.unpacked" ] && [ "$(cat "$dir/.unpacked")" = "$sum" ]; then continue; fi
  rm -rf "$dir"; mkdir -p "$dir"
  if command -v unzip >/dev/null; then
    unzip -q -o "$f" -d "$dir"
  else
    (cd "$dir" && jar xf "$f")
  fi
  # aapt (v1) fix-ups of library resources, which were made for aapt2:
  #  - a bare <id name="x"/> in values XML -> <item type="id" name="x"/>  ("Found tag id where item is expected")
  #  - <attr name="android:x" format="y"/> in a declare-styleable -> drop format=  ("Attribute android:x has already been defined")
  #  - layouts that refer to an id defined further down with @id/ -> @+id/  ("No resource found that matches the given name")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$dir/res" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  echo "$sum" > "$dir/.unpacked"
done
