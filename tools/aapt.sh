#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (package aapt, version 10):
#   - R.java for the app package and, via --extra-packages, for every AAR package that has resources
#   - a binary resource apk (.ap_: resources.arsc + compiled XML + AndroidManifest.xml) for Robolectric
#   - --no-crunch: PNGs are copied as they are (a JPEG named .png would stop aapt with "Not a PNG file");
#     9-patch images are still compiled
#   - assets (the app's and the AARs') go into the .ap_ too: Robolectric 4.18.1 reads assets from there
#     (it ignores android_merged_assets in test_config.properties)
# usage: aapt.sh MANIFEST APP_RES_DIR AAR_DIR R_JAVA_OUT_DIR AP_FILE [APP_ASSETS_DIR]
set -euo pipefail
manifest=$1 app_res=$2 aar_dir=$3 r_out=$4 ap_file=$5 app_assets=${6:-}
FW=/usr/share/android-framework-res/framework-res.apk

# up to date? (nothing in the inputs is newer than the .ap_) -> keep R.java as is, so javac has less to redo
if [ -f "$ap_file" ] && [ -d "$r_out" ]; then
  inputs=("$manifest" "$app_res" "$aar_dir" "$0")
  [ -n "$app_assets" ] && [ -d "$app_assets" ] && inputs+=("$app_assets")
  if [ -z "$(find "${inputs[@]}" -newer "$ap_file" -print -quit)" ]; then exit 0; fi
fi

# aapt and the API-29 framework resources come from Debian; install them when missing (as root, e.g. in CI)
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  bash "$(dirname "$0")/install-build-deps.sh"
fi

res_args=(-S "$app_res")
asset_args=()
[ -n "$app_assets" ] && [ -d "$app_assets" ] && asset_args+=(-A "$app_assets")
# the app's second R package: selfUi/AutoScaleTextView reads com.dorronor.jtyh.R.styleable
pkgs=(com.dorronor.jtyh)
# AARs: app resources first (the first -S wins), then each library's res/ as an overlay
for d in "$aar_dir"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  # an R class is needed for each library whose code refers to its own R (R.txt not empty)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

mkdir -p "$r_out" "$(dirname "$ap_file")"
cmd=(aapt package -f -m --auto-add-overlay --no-crunch
     -M "$manifest" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"}
     -I "$FW"
     -J "$r_out" -F "$ap_file")
[ -n "$extra" ] && cmd+=(--extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$(dirname "$ap_file")/aapt-command.txt"
"${cmd[@]}"
# a generated class that the sources already hold (com.dorronor.jtyh.Manifest is in src/main/java) is not kept twice
src_java="$(cd "$(dirname "$0")/.." && pwd)/src/main/java"
for f in $(find "$r_out" -name Manifest.java); do
  if [ -f "$src_java/${f#"$r_out"/}" ]; then rm -f "$f"; fi
done
