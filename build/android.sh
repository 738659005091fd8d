#!/bin/bash
# Android build steps Maven has no plugin for: the classes.jar of each AAR unpacked into
# target/classes (so javac, kotlinc and surefire find them on the class path; test AARs into
# target/test-classes), and Debian's aapt making R for every package that reads it and the
# resource APK that Robolectric loads.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="${1:-$base/target}"
out="$target/android"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/res" "$out/test-config/com/android/tools" "$target/generated-sources/r"

# 1. AAR classes (those built on the old support library are jetified to AndroidX first)
jetify="rxlifecycle-components-2.2.2 refresh-layout-kernel-2.1.0"
rm -rf "$out/classes.new" "$out/res"/*
mkdir -p "$out/classes.new"
packages=()
resdirs=()
for aar in "$out"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$out/unpacked/$name"
  if [ ! -d "$dir" ]; then mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"; fi
  if [[ " $jetify " == *" $name "* ]] && [ ! -f "$dir/classes-androidx.jar" ]; then
    java -cp "$out/jetifier/*" "$base/build/Jetify.java" "$dir/classes.jar" "$dir/classes-androidx.jar"
    mv "$dir/classes-androidx.jar" "$dir/classes.jar" && touch "$dir/classes-androidx.jar"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes.new"
  done
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    python3 "$base/build/fix_res.py" "$dir/res" "$out/res/$name"
    packages+=("$pkg"); resdirs+=(-S "$out/res/$name")
  elif [ -n "$pkg" ]; then
    packages+=("$pkg")
  fi
done
rm -rf "$out/classes.old" && mv "$out/classes" "$out/classes.old" && mv "$out/classes.new" "$out/classes" && rm -rf "$out/classes.old"
mkdir -p "$target/classes" "$target/test-classes"
cp -r "$out/classes/." "$target/classes/"
for aar in "$out"/test-aar/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o -d "$out/test-aar/$(basename "$aar" .aar)" "$aar" classes.jar
  unzip -q -o "$out/test-aar/$(basename "$aar" .aar)/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

# 2. R for the app's packages and the libraries', one set of ids, and the APK of resources
extra="com.quametra.module_login:com.ai.module_login:aona.architecture.commen:anno.httpconnection.httpslib:com.renvozo.adlibrary:$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" \
  -A "$base/src/main/assets" \
  -I "$fw" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$out/resources.ap_"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.veltenor.ai
PROPS
