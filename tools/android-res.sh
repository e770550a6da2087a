#!/usr/bin/env bash
# Usage: R_PACKAGES=a:b android-res.sh PROJECT_DIR AAR_DIR OUT_DIR [EXTRA_RES_DIR ...]
# Unpacks res/, R.txt and AndroidManifest.xml of every AAR in AAR_DIR, then runs Debian's aapt (v1) once over
# PROJECT_DIR/src/main/res + EXTRA_RES_DIRs (e.g. stubs/src/main/res) + all AAR res dirs, generating R.java for
# the app package, the R_PACKAGES and every library package (OUT_DIR/r), the binary resource apk OUT_DIR/android/resources.ap_
# that Robolectric loads, and Robolectric's test_config.properties
# (OUT_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties).
# Navigation graphs live in res/xml/ (aapt v1 has no "navigation" type): app:navGraph="@xml/nav_main".
set -euo pipefail
proj=$1; aars=$2; out=$3; shift 3
bash "$(dirname "$0")/setup-android-tools.sh"
FW=/usr/share/android-framework-res/framework-res.apk
main=$proj/src/main
work=$out/aar-res; gen=$out/r; and=$out/android; cfg=$out/generated-test-resources/robolectric/com/android/tools
rm -rf "$work" "$gen" "$and" "$out/res-staged"; mkdir -p "$work" "$gen" "$and/assets" "$cfg" "$out/res-staged"
# aapt v1 does not allow forward references to ids (@id/x before @+id/x): turn @id/ into @+id/ outside values*
fix_ids() { find "$1" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +; }
res_args=(); i=0
# app res first (aapt v1: the first -S wins), then the extra dirs; each staged so the sources stay untouched
for r in "$main/res" "$@"; do
  [ -d "$r" ] || continue
  i=$((i+1)); s=$out/res-staged/$i; cp -r "$r" "$s"; fix_ids "$s"; res_args+=(-S "$s")
done
pkgs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$main/AndroidManifest.xml" | head -1)
shopt -s nullglob
for aar in "$aars"/*.aar; do
  n=$(basename "$aar" .aar); d=$work/$n; mkdir -p "$d"
  unzip -qo "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' -d "$d" 2>/dev/null || true
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AAPT2-isms that aapt v1 rejects: <id name=".."/> and a format on an android: attr in a styleable
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
      s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;' {} +
    fix_ids "$d/res"
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$and/assets/"; fi
done
[ -d "$main/assets" ] && cp -r "$main/assets/." "$and/assets/"
pkgs+=(${R_PACKAGES//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
cp "$main/AndroidManifest.xml" "$and/AndroidManifest.xml"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$and/AndroidManifest.xml
android_merged_assets=$and/assets
android_resource_apk=$and/resources.ap_
android_custom_package=$app_pkg
CFG
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$extra" \
  -M "$and/AndroidManifest.xml" -I "$FW" "${res_args[@]}" -A "$and/assets" \
  -J "$gen" -F "$and/resources.ap_"
