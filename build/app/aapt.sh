#!/usr/bin/env bash
# Makes R (for the app and each library package) and the resource APK with Debian's aapt, and tells
# Robolectric where they are (com/android/tools/test_config.properties on the test class path).
set -euo pipefail
root=$(cd "$1" && pwd); target=$2; aars=$3
main="$root/src/main"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=(); pkgs=()
while read -r pkg dir; do args+=(-S "$dir/res"); pkgs+=("$pkg"); done < "$aars/aar/packages"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=com.selnovo.technology
PROPS
