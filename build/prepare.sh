#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class path (target/classes, and
# target/test-classes for androidx.test), then runs aapt over the app's and the AARs' resources to
# make R (for every package that needs one) and the resource package that Robolectric loads.
set -euo pipefail
target=$1
apk=$2
root=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/assets"

# unpack_aar AAR CLASSES_DIR: unzips the AAR into its own folder and its jars into CLASSES_DIR.
unpack_aar() {
    local dir=$unpacked/${1#"$target"/aars/}
    dir=${dir%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # Exit 11: the jar holds nothing outside META-INF (an umbrella library).
        [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    return 0
}

res_args=(-S "$root/src/main/res")
packages=com.android.dravevel.large.line.tube
while IFS= read -r aar; do
    unpack_aar "$aar" "$target/classes"
    dir=$unpacked/${aar#"$target"/aars/}
    dir=${dir%.aar}
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages:$pkg"
    fi
done < <(find "$target/aars/main" -name '*.aar' | sort)

while IFS= read -r aar; do
    unpack_aar "$aar" "$target/test-classes"
done < <(find "$target/aars/test" -name '*.aar' | sort)

aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" \
    -J "$target/generated-sources/r" \
    --extra-packages "$packages" \
    -F "$apk"
