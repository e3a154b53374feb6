#!/usr/bin/env bash
# Run by Maven in the initialize phase (pom.xml): unpacks the AARs that maven-dependency-plugin
# copied to target/aar, links the resources with Debian's aapt (R for every package that the code
# or a library takes R from, the ids of the R sources pinned), and copies the files on the build's
# list ($1, or ALL for the whole tree) to $2/listed ($2: the build folder, target), where the compilers read them.
set -euo pipefail
list=${1:-build/files.txt}
T=${2:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aarx

# 1. AARs: classes onto the class path (target/classes), res kept for aapt
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x=$T/aarx/$name
  [ -f "$x/.done" ] && continue
  rm -rf "$x"; mkdir -p "$x"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$x" 2>/dev/null || true
  if [ -d "$x/res" ]; then
    # what this aapt can't read: <id name>, format on android: attrs, @id/ refs, lStar
    find "$x/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' \
      -e 's#\s*android:lStar="[^"]*"##g'
    find "$x/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  touch "$x/.done"
done
# what an older dependency set left is dropped; the classes are unpacked again when the set changes
for x in $T/aarx/*/; do [ -f "$T/aar/$(basename "$x").aar" ] || rm -rf "$x"; done
ls $T/aar > $T/aar-list.txt
if ! cmp -s $T/aar-list.txt $T/classes/.aar-classes; then
  for j in $T/aarx/*/classes.jar $T/aarx/*/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" -d $T/classes 2>/dev/null || true; fi
  done
  cp $T/aar-list.txt $T/classes/.aar-classes
fi

# 2. the files on the build's list
rm -rf $T/listed; mkdir -p $T/listed
if [ "$list" = ALL ]; then
  { find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) ! -name 'R.java' ! -name 'R$*.java';
    [ -d stubs/sdk ] && find stubs/sdk -type f \( -name '*.kt' -o -name '*.java' \); } > $T/list.txt
else
  grep -vE '^\s*(#|$)' "$list" > $T/list.txt || true
fi
tar -cf - -T $T/list.txt | tar -xf - -C $T/listed
mkdir -p $T/listed/src/main/java $T/listed/stubs/sdk

# 3. resources: pins from the R sources, then aapt makes R and the resource apk
python3 build/rpins.py $T/pins $T/aarx > $T/extra-packages.txt
libres=()
for d in $T/aarx/*/res; do [ -n "$(ls -A "$d")" ] && libres+=(-S "$d"); done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S $T/pins/res "${libres[@]}" \
  -I $FRAMEWORK --extra-packages "$(cat $T/extra-packages.txt)" \
  -J $T/generated-sources/r -F $T/fabrique.apk
# android:lStar (API 31, 0x0101064c) is unknown to this aapt: put it back into ColorStateListItem,
# whose field AndroidX reads (the array stays sorted, the indexes follow)
python3 - $T/generated-sources/r <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = f.read_text()
    m = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\}', s)
    if not m or 'ColorStateListItem_android_lStar' in s: continue
    old = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))]
    ids = sorted(old + [0x0101064c])
    s = s.replace(m.group(0), 'int[] ColorStateListItem = {' + ', '.join('0x%08x' % i for i in ids) + '}')
    s = re.sub(r'int (ColorStateListItem_\w+) = (\d+);',
               lambda f: 'int %s = %d;' % (f.group(1), ids.index(old[int(f.group(2))])), s)
    s = s.replace('int ColorStateListItem_android_alpha', 'int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_android_alpha' % ids.index(0x0101064c), 1)
    f.write_text(s)
PY
