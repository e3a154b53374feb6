#!/usr/bin/env bash
# Compiles the whole tree (every file under src/main/java and stubs/sdk, R sources aside) and
# writes each compiler error, with its file and line, to $OUT/whole-errors.txt (OUT: target/whole).
cd "$(dirname "$0")/.." || exit 1
OUT=${OUT:-target/whole}
mkdir -p "$OUT"
mvn -q -B -Pwhole -Dout="$OUT" compile "$@" > "$OUT/whole.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)' "$OUT/whole.log" | sed -E -e "s#^\[ERROR\] (file://)?##" -e "s#/$OUT/listed/#/#" > "$OUT/whole-errors.txt"
if [ "$rc" -ne 0 ] && [ ! -s "$OUT/whole-errors.txt" ]; then
  echo "the build stopped before it compiled (mvn exit $rc): see $OUT/whole.log" >&2; exit 1
fi
echo "$(wc -l < "$OUT/whole-errors.txt") errors in $(cut -d: -f1 "$OUT/whole-errors.txt" | sort -u | wc -l) files: $OUT/whole-errors.txt"
