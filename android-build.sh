#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the classes of the AARs that Maven resolves but puts
# on no class path, compiles the resources with Debian's aapt into R sources and a resource apk,
# and writes the config that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res=(-S src/main/res)
packages=()
count=0

# Unpacks one AAR into its own folder and its jars into $2; the first copy of a class wins.
unpack() {
    count=$((count + 1))
    dir="$out/aar/$count"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qn "$jar" -d "$2"; fi
    done
}

mapfile -t main_aars < <(tr : "\n" < "$out/aar-main.txt")
for aar in "${main_aars[@]}"; do
    unpack "$aar" "$out/classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    # androidx holds the same resources; aapt refuses both sets together.
    case "$aar" in
        */com/android/support/appcompat-v7/*|*/com/android/support/support-compat/*) continue ;;
    esac
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done

main_list=":$(cat "$out/aar-main.txt"):"
mapfile -t test_aars < <(tr : "\n" < "$out/aar-test.txt")
for aar in "${test_aars[@]}"; do
    case "$main_list" in
        *":$aar:"*) ;;
        *) unpack "$aar" "$out/test-classes" ;;
    esac
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J "$out/generated-sources/r" \
    -F "$out/iconpack.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/iconpack.ap_
android_custom_package=com.lanvovex.go.iconpack
EOF
