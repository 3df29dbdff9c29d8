#!/usr/bin/env bash
# Unzips each AAR into $1/aar/NAME, its classes.jar into $1/classes, and rewrites the <id name> tags that
# Debian's aapt v1 cannot read. Lists each library's package in $1/aar/packages for the app's aapt run.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes"
: > "$target/aar/packages"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    if [ -d "$dir/res" ]; then
      # android:lStar is newer than API 29's framework: an own attribute of the same R field name stands in.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 | sed "s#\$# $dir#" >> "$target/aar/packages"
  fi
done
