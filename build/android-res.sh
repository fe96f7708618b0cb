#!/bin/sh
# Android resources and AAR class path for a plain Maven build. Run by exec-maven-plugin in
# generate-sources, in the project's base directory, after maven-dependency-plugin has copied the
# AARs into target/aar/main (compile/runtime scope) and target/aar/test (test scope).
#   $2 (optional): the build folder (default target)
#   $1 (optional): extra packages, colon-separated, that need an R class although no AAR brings
#                  them (e.g. library code kept as source in src/main/java).
# Steps:
#  1. unzip each AAR beside itself; patch the few aapt2-only constructs in library res/ that
#     aapt 1 rejects;
#  2. extract each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test AARs, e.g. androidx.test:monitor): Maven never puts an AAR on a
#     class path, and target/classes is on both the compile and the test class path;
#  3. aapt: R.java for the app package and each library package that has resources, plus the
#     resources apk that Robolectric loads;
#  4. com/android/tools/test_config.properties, which Robolectric reads from the test class path.
set -eu
FW=/usr/share/android-framework-res/framework-res.apk
T=${2:-$PWD/target}
GEN=$T/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)

# 1.
for a in "$T"/aar/*/*.aar; do
  [ -f "$a" ] || continue
  rm -rf "${a%.aar}"; unzip -qq -o "$a" -d "${a%.aar}"
done
# aapt 1 rejects three things that newer AARs contain (written for aapt2):
#  <id name="x"/>                                  -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/> in a declare-styleable -> drop the format
#      (else "Attribute "android:x" has already been defined")
#  "@id/x" in a layout before the "@+id/x" declaring it -> "@+id/x"
#      (else "No resource found that matches the given name")
if [ -d "$T/aar/main" ]; then
  find "$T"/aar/main -path '*/res/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
    -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
  find "$T"/aar/main -path '*/res/*' -name '*.xml' ! -path '*/res/values*' \
    -exec sed -i 's|"@id/|"@+id/|g' {} +
fi

# 2.
extract() { # extract <dest> <aar folder>...
  dest=$1; shift; mkdir -p "$dest"
  for d in "$@"; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest"; fi
    done
  done
}
extract "$T/classes" "$T"/aar/main/*/
extract "$T/test-classes" "$T"/aar/test/*/

# 3.
RES="-S src/main/res"          # first -S wins: app resources override library ones
[ -d stubs/res ] && RES="$RES -S stubs/res"   # the resources of the library stand-ins
PKGS=${1:-}
for d in "$T"/aar/main/*/; do
  [ -d "${d}res" ] && RES="$RES -S ${d}res"
  [ -s "${d}R.txt" ] || continue   # no resources: the library's classes use no R
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)
  PKGS="$PKGS:$p"
done
# drop the app's own package, duplicates, and packages whose R.java is kept by hand in
# src/main/java (aapt's copy beside it would be a javac "duplicate class")
PKGS=$(echo "$PKGS" | tr ':' '\n' | sort -u | while read -r p; do
  d=src/main/java/$(echo "$p" | tr . /)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ ! -f "$d/R.java" ] && ! ls "$d"/R\$*.java >/dev/null 2>&1 && echo "$p"
done | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $RES $ASSETS \
  -I "$FW" -J "$GEN" ${PKGS:+--extra-packages "$PKGS"} \
  -F "$T/resources.ap_"

# 4.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
PROPS
