#!/bin/sh
# Android part of the Maven build, run by exec-maven-plugin in the generate-sources phase.
#   1. unpacks every AAR listed (by maven-dependency-plugin) in target/aar-files.txt,
#   2. unpacks their classes.jar (+ libs/*.jar) into target/classes, so that kotlinc, javac and
#      surefire see them (Maven cannot put classes nested inside an .aar on a classpath),
#   3. compiles app + library resources with Debian's aapt (v1) against the API 29
#      framework-res.apk into target/android/resources.ap_ (Robolectric reads it, see
#      src/test/resources/com/android/tools/test_config.properties),
#   4. generates R.java for the app (R package = $3) and for every library with resources.
# Usage: sh android-resources.sh <basedir> <build directory> <R package> <minSdk> <targetSdk> [extra R packages, :-separated]
set -eu

BASEDIR=$1
TARGET=$2
R_PACKAGE=$3
MIN_SDK=$4
TARGET_SDK=$5
EXTRA_R_PACKAGES=${6:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar

OUT=$TARGET/android
GEN=$TARGET/generated-sources/android-r
CLASSES=$TARGET/classes

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

# extract <archive> <dir>: Info-ZIP unzip if installed (fast), else the JDK's jar tool (~0.5 s per call)
extract() {
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}

# target/classes is rebuilt from scratch (kotlinc and javac recompile everything anyway), so that
# classes of a library version that is no longer a dependency cannot linger there.
rm -rf "$OUT" "$GEN" "$CLASSES"
mkdir -p "$OUT/libs" "$OUT/assets" "$GEN" "$CLASSES"

# Robolectric and aapt get target/android/AndroidManifest.xml: the app manifest plus what Gradle
# would have merged in from build.gradle: package="<R package>" if absent (aapt v1 requires it) and
# <uses-sdk> if absent (Robolectric reads targetSdkVersion from this file; default would be 24).
MANIFEST=$OUT/AndroidManifest.xml
cp "$BASEDIR/src/main/AndroidManifest.xml" "$MANIFEST"
grep -q 'package="' "$MANIFEST" ||
  sed -i "0,/<manifest/s##<manifest package=\"$R_PACKAGE\"#" "$MANIFEST"
grep -q '<uses-sdk' "$MANIFEST" ||
  sed -i "0,/<application/s##<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" />\n    <application#" "$MANIFEST"

res_args="-S $BASEDIR/src/main/res"   # first -S wins: app resources override library resources
extra_packages="$EXTRA_R_PACKAGES"
if [ -d "$BASEDIR/src/main/assets" ]; then cp -R "$BASEDIR/src/main/assets/." "$OUT/assets/"; fi

i=0
for aar in $(tr ':' ' ' < "$TARGET/aar-files.txt"); do   # .aar paths in ~/.m2, dependency order
  i=$((i + 1))
  lib=$OUT/libs/$i-$(basename "$aar" .aar)
  mkdir -p "$lib"
  extract "$aar" "$lib"

  for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$CLASSES"; fi
  done

  if [ -d "$lib/res" ]; then
    # aapt2-only syntax found in newer AARs, rewritten for aapt v1:
    #   <id name="x"/>                      -> <item type="id" name="x"/>     (lifecycle, savedstate)
    #   <attr name="android:x" format="y"/> -> <attr name="android:x"/>       (constraintlayout)
    find "$lib/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args="$res_args -S $lib/res"
  fi
  if [ -d "$lib/assets" ]; then cp -R "$lib/assets/." "$OUT/assets/"; fi

  # A library with a non-empty R.txt gets its own R class (its bytecode reads <package>.R$*).
  if [ -s "$lib/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
    extra_packages="$extra_packages${extra_packages:+:}$pkg"
  fi
done

# $res_args is a list of "-S <dir>" pairs and must stay unquoted (paths must not contain spaces).
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  $res_args \
  -A "$OUT/assets" \
  -F "$OUT/resources.ap_" \
  -J "$GEN" \
  --custom-package "$R_PACKAGE" \
  ${extra_packages:+--extra-packages "$extra_packages"}

echo "android-resources.sh: $i AARs unpacked; R classes: $R_PACKAGE${extra_packages:+:$extra_packages}"
