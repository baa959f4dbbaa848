#!/usr/bin/env bash
# Unpacks the AARs listed in $1 (pom order), puts their classes on the class path (target/classes),
# and runs Debian's aapt over src/main/res and the AARs' res, writing R.java for the app and one per library.
# The manifest it compiles (and Robolectric reads) is the app's plus the stand-ins' components.
# Usage: tools/android-res.sh target/aars.txt target com.pro.ldviet
set -euo pipefail
AARS_FILE=$1; OUT=$2; PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR_DIR=$OUT/aapt/aar; CLASSES=$OUT/classes; GEN=$OUT/generated-sources/r
rm -rf "$OUT/aapt" "$GEN"; mkdir -p "$AAR_DIR" "$CLASSES" "$GEN"

RES_ARGS=(-S src/main/res)
LIBS=()
IFS=: read -r -a AARS < "$AARS_FILE" || true
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$AAR_DIR/$name
  mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects forms that aapt2-built AARs contain
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -f "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    lp=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$lp" ] && [ "$lp" != "$PKG" ] && [ -s "$dir/R.txt" ] && LIBS+=("$lp=$dir/R.txt")
  fi
done
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"

# The run's manifest: the app's, with the stand-ins' components (stubs/AndroidManifest.xml) added
awk '/<\/application>/ { while ((getline line < "stubs/AndroidManifest.xml") > 0) print line } { print }' \
  src/main/AndroidManifest.xml > "$OUT/aapt/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/aapt/AndroidManifest.xml" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  --custom-package "$PKG" -J "$GEN" --output-text-symbols "$OUT/aapt" -F "$OUT/aapt/resources.ap_" >/dev/null

# One R class per library package, from its R.txt, with the app's final values (as AGP does).
python3 - "$OUT/aapt/R.txt" "$GEN" "${LIBS[@]}" <<'PY'
import os, sys, collections
app, gen, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
final = {}
for line in open(app):
    p = line.split(None, 3)
    if len(p) == 4: final[(p[1], p[2])] = (p[0], p[3].strip())
done = set()
for spec in libs:
    pkg, rtxt = spec.split('=', 1)
    if pkg in done: continue
    done.add(pkg)
    groups, missing = collections.OrderedDict(), 0
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) < 4: continue
        if (p[1], p[2]) not in final: missing += 1; continue
        t, v = final[(p[1], p[2])]
        groups.setdefault(p[1], []).append(f"    public static final {t} {p[2]} = {v};")
    if missing: print(f"{pkg}: {missing} stale symbols left out")
    d = os.path.join(gen, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for k, rows in groups.items():
            f.write(f"  public static final class {k} {{\n" + "\n".join(rows) + "\n  }\n")
        f.write("}\n")
PY
