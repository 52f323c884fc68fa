#!/usr/bin/env bash
# Android build step, run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# has copied the AARs to target/aar/ (compile/runtime scope) and target/test-aar/ (androidx.test, test scope).
#  1. unpacks every AAR; its classes.jar (+ libs/*.jar) goes into target/classes (test AARs: target/test-classes)
#  2. aapt compiles the app's res/ + every AAR's res/ (+ src/main/assets) into target/resources.ap_ and writes
#     R.java for the app and for every library package (same final ids) into target/generated-sources/r
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
base=$(cd "${1:-.}" && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-build.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1
fi

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}

for a in "$t"/aar/*.aar "$t"/test-aar/*.aar; do
  if [ -f "$a" ]; then rm -rf "${a%.aar}"; extract "$a" "${a%.aar}"; fi
done

res=(-S "$base/src/main/res")   # first -S wins on duplicates: app, then libraries
pkgs=()
for d in "$t"/aar/*/; do
  d=${d%/}
  if [ -f "$d/classes.jar" ]; then extract "$d/classes.jar" "$t/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$t/classes"; fi; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
for d in "$t"/test-aar/*/; do
  if [ -f "$d/classes.jar" ]; then extract "$d/classes.jar" "$t/test-classes"; fi
done

gen=$t/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
  -I "$fw" -J "$gen" -F "$t/resources.ap_"
echo "android-build.sh: R for ${extra:-no library packages}; resources+assets in $t/resources.ap_"
