#!/usr/bin/env bash
# Run by Maven (generate-sources): lays out what javac, kotlinc, aapt and Robolectric need.
# 1. the first commit's sources less excluded-sources.txt -> target/app-src
# 2. classes.jar of every AAR (copied by maven-dependency-plugin into target/aar-files) -> target/classes
# 3. aapt: the app's res/ with every AAR's res/ -> target/aapt/resources.ap_ and the R classes
# 4. Robolectric's test_config.properties, pointing at that resource package
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${1:-$root/target}
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/app-src" "$t/generated-sources/r"
mkdir -p "$t/app-src" "$t/generated-sources/r" "$t/classes" "$t/aapt" "$t/test-classes/com/android/tools"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/main/java/|' | sort) \
    | grep -vxF -f <(cat excluded-sources.txt ${EXTRA_EXCLUDES:-} | grep -v '^#' | sed '/^$/d' | grep -vxF -f <(cat ${EXTRA_INCLUDES:-/dev/null})) \
    | if [ -n "${JAVA_ONLY:-}" ]; then grep -v '\.kt$'; else cat; fi \
    | sed 's|^src/main/java/||' | (cd src/main/java && xargs -r cp --parents -t "$t/app-src")

rm -rf "$t/aars"; mkdir -p "$t/aars"
for f in "$t"/aar-files/*.aar; do unzip -qo "$f" -d "$t/aars/$(basename "$f" .aar)"; done
packages=()
resdirs=()
for aar in "$t"/aars/*/; do
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$t/classes"
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$t/classes"; done
    [ -d "$aar/res" ] && python3 tools/fix-aar-res.py "$aar/res"
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then resdirs+=(-S "$aar/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
# the R packages that the app's code imports (tracker, bluetooth.ble and chip.chiptool write theirs by hand)
for p in tool ui.config.net ui.scene ui.home ui.login ui.ota ui.me ui.alexa ui.scan ui.rn lua uniapp; do
    packages+=("cn.com.cynoro.$p")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    "${assets[@]}" -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/aapt/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=cn.com.cynoro.iot
PROPS
