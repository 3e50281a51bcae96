#!/bin/sh
# Links the app's resources with every unpacked library's res/ (Debian's aapt 1): writes R.java for the app and
# for each library package into target/generated-sources/r, and the resource package target/resources.ap_
# that Robolectric loads as the app's binary resources (see src/test/resources/.../test_config.properties).
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
out="$top/app/target"
mkdir -p "$out/generated-sources/r"
set -- -S "$top/src/main/res"
pkgs=""
for d in "$top"/target/aar/*/; do
  [ -d "$d/res" ] || continue
  set -- "$@" -S "$d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  pkgs="$pkgs${pkgs:+:}$p"
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$top/src/main/AndroidManifest.xml" "$@" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$out/resources.ap_"
