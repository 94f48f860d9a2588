#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Inputs: the ordered AAR lists
# written by maven-dependency-plugin:build-classpath. Outputs:
#   target/aar/<name>/                 each AAR unpacked
#   target/classes, target/test-classes  contents of each AAR's classes.jar (main / test-only AARs)
#   target/generated-sources/r         R.java for com.ml.group and every library package
#   target/resources.ap_               compiled resources + manifest, read by Robolectric
set -euo pipefail
base=${1:?basedir}; fwres=${2:?framework-res.apk}
t=$base/target
main_list=$t/aar-main.txt; all_list=$t/aar-all.txt
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

unpack() {  # $1 = aar path, $2 = where classes go
  local aar=$1 dest name
  name=$(basename "$aar" .aar); dest=$t/aar/$name
  mkdir -p "$dest"; (cd "$dest" && jar xf "$aar")
  if [ -f "$dest/classes.jar" ]; then (cd "$2" && jar xf "$dest/classes.jar"); fi
  for j in "$dest"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
  rm -rf "$2/META-INF"
  # aapt 10 (aapt1) rejects two things newer AARs contain: <id name=".."/> (it wants
  # <item type="id" ../>) and a format on an android: attr inside a declare-styleable.
  if [ -d "$dest/res" ]; then
    find "$dest/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
      s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;' {} +
    # aapt1 wants an id to exist before "@id/x" uses it; aapt2-built AARs use forward refs.
    find "$dest/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  fi
  echo "$dest"
}

res_args=(); pkgs=()
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar" "$t/classes")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done < <(tr ':' '\n' < "$main_list")
# AARs that only the tests use (androidx.test:monitor, ...): classes to target/test-classes
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  tr ':' '\n' < "$main_list" | grep -qxF "$aar" || unpack "$aar" "$t/test-classes" >/dev/null
done < <(tr ':' '\n' < "$all_list")

# Packages whose R the code imports though no served AAR brings them: the in-house view library
# and DialogX's iOS style; their resources live in src/main/res.
pkgs+=(com.rd.views com.kongzue.dialogx.iostheme)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fwres" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" \
  -F "$t/resources.ap_"
