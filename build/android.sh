#!/bin/sh
# Unpacks each AAR's classes into the build output and makes R (the app's and each AAR's package) with aapt.
set -e
t=$(cd "$1" && pwd); res="-S src/main/res"; pkgs=""
for a in "$t"/aar/*.aar; do
  d="$t/aar/$(basename "$a" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  [ -f "$d/classes.jar" ] && (cd "$t/classes" && jar xf "$d/classes.jar")
  if [ -d "$d/res" ]; then
    # aapt here predates <id> tags and the android:lStar attribute
    find "$d/res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' -e 's|android:lStar|lStar|g' {} +
    # this aapt's framework-res predates the API 31 splash-screen attributes
    grep -l 'windowSplashScreen' "$d"/res/values-v3*/*.xml 2>/dev/null | xargs -r rm -f
    res="$res -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs="$pkgs:$p"
done
for a in "$t"/aar-test/*.aar; do [ -e "$a" ] || continue; d="$t/aar-test/$(basename "$a" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$a" classes.jar) && (cd "$t/test-classes" && jar xf "$d/classes.jar"); done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" ${pkgs:+--extra-packages ${pkgs#:}}
