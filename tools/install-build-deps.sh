#!/usr/bin/env bash
# Debian packages the Android resource step needs: aapt (v10), the API-29 framework-res.apk, and unzip
# (tools/unpack-aars.sh falls back to the JDK's jar tool without it).
# Called by .ci/run and, when aapt is missing, by tools/aapt.sh. Installs only what is missing; needs root.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
pkgs=()
command -v aapt >/dev/null || pkgs+=(aapt)
[ -f "$FW" ] || pkgs+=(android-framework-res)
command -v unzip >/dev/null || pkgs+=(unzip)
[ ${#pkgs[@]} -eq 0 ] && exit 0
if [ "$(id -u)" != 0 ]; then
  echo "missing Debian packages: ${pkgs[*]}; as root: apt-get update && apt-get install -y ${pkgs[*]}" >&2
  exit 1
fi
log=$(mktemp)
if ! { apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends "${pkgs[@]}"; } >"$log" 2>&1; then
  cat "$log" >&2; exit 1
fi
rm -f "$log"
