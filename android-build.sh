#!/usr/bin/env bash
# Android resource/AAR step for a plain-Maven Android build (called by exec-maven-plugin
# in generate-sources, after maven-dependency-plugin copied the AARs to target/aar/{main,all}).
#   1. explodes every AAR, unzips its classes.jar (+ libs/*.jar) into target/classes
#      (compile-scope AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#   2. runs aapt (API-29 era, Debian) to generate R.java for the app package and every
#      library package, and a binary resources APK for Robolectric
#   3. writes com/android/tools/test_config.properties for Robolectric
# usage: android-build.sh <basedir> <build-dir> <app-package>
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

EX=$T/aar/exploded
GEN=$T/generated-sources/r
OUT=$T/android
TCFG=$T/generated-test-resources/android/com/android/tools
mkdir -p "$EX" "$T/classes" "$T/test-classes" "$GEN" "$OUT" "$TCFG"

stamp=$T/aar/.stamp
resdirs=(); pkgs=()
for aar in "$T"/aar/all/*.aar; do
  n=$(basename "$aar" .aar); d=$EX/$n
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ] || [ ! -d "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    # make aapt2-era values XML digestible for aapt 1:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/> (inside declare-styleable) -> <attr name="android:x"/>
    if ls "$d"/res/values*/*.xml >/dev/null 2>&1; then
      sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
             -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
             -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' \
             "$d"/res/values*/*.xml
    fi
    #  forward references to ids created later in the same file: "@id/x" -> "@+id/x"
    if ls "$d"/res/*/*.xml >/dev/null 2>&1; then
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    if [ -f "$T/aar/main/$n.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        # exit code 11 = "nothing matched an exclude pattern": fine
        unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
      fi
    done
  fi
  # only compile-scope AARs contribute resources / R classes
  if [ -f "$T/aar/main/$n.aar" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
touch "$stamp"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
# aapt 1 has no "navigation" resource type: stage the app's res/, move navigation/*.xml to
# xml/, rewrite @navigation/ references, and add an R.navigation alias class afterwards.
APPRES=$OUT/app-res
rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
navs=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml/"; done
  rmdir "$APPRES/navigation"
  find "$APPRES" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
fi
sargs=(-S "$APPRES")
for r in "${resdirs[@]}"; do sargs+=(-S "$r"); done

aargs=(); [ -d "$BASE/src/main/assets" ] && aargs=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" "${sargs[@]}" "${aargs[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
if [ ${#navs[@]} -gt 0 ]; then
  RJ=$GEN/$(echo "$PKG" | tr . /)/R.java
  {
    echo "    public static final class navigation {"
    for n in "${navs[@]}"; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"
    echo "}"
  } > "$OUT/R-navigation.part"
  # drop the last closing brace of R.java and append the navigation class
  sed -i '$ d' "$RJ"
  cat "$OUT/R-navigation.part" >> "$RJ"
fi
cat > "$TCFG/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
P
echo "android-build: $(ls "$T"/aar/all/*.aar | wc -l) AARs, ${#resdirs[@]} res dirs, R for $PKG + ${#pkgs[@]} library packages"
