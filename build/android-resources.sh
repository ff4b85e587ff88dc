#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar: their classes onto the class path (target/classes),
# their res/ into one aapt run with the app's res, which writes the R classes and the resource
# table Robolectric reads.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
unpacked="$target/aar-unpacked"
rm -rf "$unpacked" && mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r"
res_dirs=()
packages="com.solriro.vinscanner"
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$unpacked/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' > /dev/null || [ $? = 11 ]; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    # androidx.cardview.R is committed with fixed ids, so aapt must not write it
    [ "$package" != "androidx.cardview" ] && packages="$packages:$package"
  fi
done
# test-only AARs (androidx.test:monitor) go onto the test class path
mkdir -p "$target/test-classes"
for aar in "$target"/test-aar/*.aar; do
  unzip -q -o -j "$aar" classes.jar -d "$target/test-aar"
  unzip -q -o "$target/test-aar/classes.jar" -d "$target/test-classes" -x 'META-INF/*' > /dev/null || [ $? = 11 ]
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
