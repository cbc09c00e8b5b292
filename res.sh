#!/bin/sh
# Unpacks the aar libraries that Maven copied to target/aars: their classes.jar (and libs/*.jar)
# go into target/classes, their res/ into the aapt run that makes R.java and the resource apk.
set -e
mkdir -p "$1"; target="$(cd "$1" && pwd)"; base="$(cd "$(dirname "$0")" && pwd)"; aars="$target/aars"; x="$aars/x"
mkdir -p "$x" "$target/classes" "$target/generated-sources/r"
res_args=""; pkgs=""
for a in "$aars"/*.aar; do
  n=$(basename "$a" .aar); d="$x/$n"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a"); fi
  case "$n" in androidx.test.*) continue ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$target/classes" && jar xf "$j"); done
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] || continue
  # AndroidX res repeats the support library's attributes in other formats: its code gets the R
  # of the merged table, its res stays out.
  case "$n" in androidx.*) ;; *) res_args="$res_args -S $d/res" ;; esac
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
rm -rf "$target/classes/META-INF/MANIFEST.MF"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" $res_args --extra-packages "${pkgs#:}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
