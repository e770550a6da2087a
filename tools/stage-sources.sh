#!/usr/bin/env bash
# Usage: stage-sources.sh SRC_DIR OUT_DIR [EXCLUDED_FILE ...]
# Copies the committed sources to OUT_DIR (the build's source root) less the files on pom.xml's exclusion list
# (paths relative to SRC_DIR): the files that can't compile yet, listed in README's "Not yet in the build".
# STAGE_ALL=1 stages every file (to see all the compiler's errors).
set -euo pipefail
src=$1; out=$2; shift 2
rm -rf "$out"; mkdir -p "$out"; cp -r "$src/." "$out/"
[ -n "${STAGE_ALL:-}" ] || for f in "$@"; do rm -f "$out/$f"; done
echo "stage-sources: $# files left out"
