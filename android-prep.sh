#!/usr/bin/env bash
# Unpacks the AARs (their classes onto the class paths, their res for aapt), then makes R for the app,
# the base library, wechat_pay and each AAR's package, and the resource apk that Robolectric reads.
set -euo pipefail
aars=target/aars gen=target/generated-sources/r
mkdir -p "$aars" "$gen" target/classes target/test-classes
for f in target/aar-files/*.aar target/test-aar-files/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  out=target/classes; case "$f" in target/test-aar-files/*) out=target/test-classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
done
res=() pkgs=(com.caltavik.basic com.caltavik.wechat_pay)
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
