#!/bin/sh
# Builds the app's resources and every library's R class with Debian's aapt (v1).
# usage: resources.sh <project dir> <build dir>
set -e
base="$1"; out="$2"
aar="$out/aar"; gen="$out/generated-sources/r"; libs="$out/aar-res"
rm -rf "$gen" "$libs"; mkdir -p "$gen" "$libs"
pkgs=""; sflags=""
for f in "$aar"/*.aar; do
  [ -e "$f" ] || continue
  d="$libs/$(basename "$f" .aar)"; mkdir -p "$d"
  (cd "$d" && unzip -qo "$f" 'res/*' AndroidManifest.xml 2>/dev/null || true)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  if [ -d "$d/res" ]; then
    # aapt v1 (API 29 framework) refuses <id name="x"/>, android:lStar and the -v31+ folders' attributes
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e '/android:lStar/d' -e 's/<item name="lStar"[^>]*>[^<]*<\/item>//' {} +
    sflags="$sflags -S $d/res"
  fi
done
pkgs="${pkgs#:}"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $sflags ${pkgs:+--extra-packages $pkgs} \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=de.rtard.wisp
P
