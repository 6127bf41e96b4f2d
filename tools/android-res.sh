#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml, exec android-resources):
# unpacks the classes of each AAR onto the class path and compiles the app's resources with
# every AAR's resources into target/resources.ap_ with Debian's aapt, generating the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
out=$target/aar-unpacked
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$out" "$gen"

res_args=(-S src/main/res)
packages=(com.calderio.mixcode com.webank.facelight)
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    # test AARs and utilcode's androidx run-time needs go on the test class path (the run under Robolectric)
    classes=$target/classes
    case "$name" in androidx.*) classes=$target/test-classes ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" 
    done
    # androidx AARs (utilcode's run-time needs) repeat the support library's resources under the same names:
    # their R classes are made from those
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ "$name" != androidx.* ]]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

rm -rf "$target/classes/META-INF" "$target/test-classes/META-INF"
# aapt refuses '$' in an authority: it gets a copy naming the package; Robolectric reads the manifest itself,
# whose FileProvider authority is the literal text that AppUpdateUtil asks for.
mkdir -p "$target/aapt"
sed 's/\${applicationId}/com.calderio.crcode/g' src/main/AndroidManifest.xml > "$target/aapt/AndroidManifest.xml"
extra=$(printf '%s:' "${packages[@]}" | sed 's/:$//')
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M "$target/aapt/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$gen" -F "$target/resources.ap_"
