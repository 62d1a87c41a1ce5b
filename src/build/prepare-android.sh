#!/usr/bin/env bash
# Makes AAR dependencies usable by a plain Maven build. Called by exec-maven-plugin
# in the generate-sources phase (see pom.xml); all inputs come from the environment.
#
#  1. extracts every AAR (list from dependency:build-classpath, in class-path order);
#  2. unzips each AAR's classes.jar and libs/*.jar into the class output directory
#     (AARs that only the tests use go to the test class output directory);
#  3. compiles each AAR's res/ and the app's res/ with aapt2 (dropping resource
#     folders qualified for an API above MAX_RES_API, which framework-res can't link);
#  4. links everything against framework-res.apk into a resources APK (.ap_) and
#     writes R.java for the app package, plus an R for every library package that
#     has R symbols: its nested classes extend the app's, so library bytecode such as
#     getstatic androidx/appcompat/R$attr.colorPrimary resolves to the app's values
#     (aapt2 --extra-packages would write a 2 MB copy of the app's R per library).
# Steps 2 and 3-4 are skipped when their inputs haven't changed since the last run.
set -euo pipefail

: "${AAPT2:=aapt2}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${MAX_RES_API:=29}"
: "${STABLE_IDS:=}"
: "${R_JAVA:=}"          # committed R.java whose ids aapt2 keeps (--stable-ids is derived from it)
: "${ASSETS_DIR:=}"
: "${EXTRA_R_PACKAGES:=}" # the app's own library modules that need an R class too
for v in AAR_MAIN_LIST AAR_TEST_LIST WORK_DIR CLASSES_DIR TEST_CLASSES_DIR RES_DIR MANIFEST GEN_DIR RES_APK APP_PACKAGE; do
  [ -n "${!v:-}" ] || { echo "prepare-android: $v is not set" >&2; exit 2; }
done

entries() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN < <(entries "$AAR_MAIN_LIST")
mapfile -t TEST_ONLY < <(comm -13 <(entries "$AAR_MAIN_LIST" | sort) <(entries "$AAR_TEST_LIST" | sort))

mkdir -p "$WORK_DIR/aar" "$WORK_DIR/flat" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

# <artifactId>-<version>, from the file name in the local repository
aar_dir() { echo "$WORK_DIR/aar/$(basename "$1" .aar)"; }

extract() {  # $1 = .aar file; unzipped once, again only when the .aar is newer
  local dir; dir=$(aar_dir "$1")
  if [ ! -f "$dir/.extracted" ] || [ "$1" -nt "$dir/.extracted" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    touch "$dir/.extracted"
  fi
}

unpack_classes() {  # $1 = class output directory, $2... = .aar files
  local out=$1 aar dir jar; shift
  local stamp="$out/META-INF/aar-classes.txt"   # which AARs are already unpacked there
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$(printf '%s\n' "$@")" ]; then return; fi
  for aar in "$@"; do
    extract "$aar"; dir=$(aar_dir "$aar")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
  done
  rm -f "$out"/META-INF/{MANIFEST.MF,*.SF,*.RSA,*.DSA}
  mkdir -p "$out/META-INF" && printf '%s\n' "$@" > "$stamp"
}

unpack_classes "$CLASSES_DIR" "${MAIN[@]}"
unpack_classes "$TEST_CLASSES_DIR" "${TEST_ONLY[@]}"

# --- resources -------------------------------------------------------------------
[ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ] || ASSETS_DIR=
if [ -n "$R_JAVA" ] && [ -f "$R_JAVA" ]; then
  STABLE_IDS="$WORK_DIR/stable-ids.txt"
  if [ ! -f "$STABLE_IDS" ] || [ "$R_JAVA" -nt "$STABLE_IDS" ]; then
    awk -v pkg="$APP_PACKAGE" '/public static final class [a-z_]+ *\{/{match($0,/class [a-z_]+/);t=substr($0,RSTART+6,RLENGTH-6);next}
      t!="styleable" && /public static int [A-Za-z0-9_]+ *= *[0-9]+;/{l=$0;sub(/.*public static int /,"",l);split(l,a,/[ =;]+/);
      printf "%s:%s/%s = 0x%08x\n",pkg,t,a[1],a[2]}' "$R_JAVA" > "$STABLE_IDS"
  fi
fi
inputs=$( { printf '%s\n' "${MAIN[@]}" "$MAX_RES_API" "$APP_PACKAGE";
            find "$RES_DIR" ${ASSETS_DIR:+"$ASSETS_DIR"} "$MANIFEST" ${STABLE_IDS:+"$STABLE_IDS"} "${BASH_SOURCE[0]}" -type f -printf '%p %s %T@\n' | sort; } | sha1sum)
if [ -f "$RES_APK" ] && [ -d "$GEN_DIR" ] && [ "$(cat "$WORK_DIR/inputs.sha1" 2>/dev/null)" = "$inputs" ]; then
  echo "prepare-android: resources up to date"; exit 0
fi

overlays=()   # -R arguments: lowest priority first, the app's own resources last
packages=()   # library packages that need an R class
# Class-path order lists a library before its dependencies: walk it backwards so a
# library's resources override those of the libraries it depends on.
for (( i=${#MAIN[@]}-1; i>=0; i-- )); do
  aar=${MAIN[$i]}; dir=$(aar_dir "$aar"); name=$(basename "$dir")
  extract "$aar"
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then packages+=("$pkg"); fi
  fi
  [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ] || continue
  flat="$WORK_DIR/flat/$name.zip"
  if [ ! -f "$flat" ] || [ "$dir/.extracted" -nt "$flat" ]; then
    for q in "$dir"/res/*; do   # e.g. values-v31, color-night-v31: need a newer framework
      api=${q##*-v}
      if [[ "$api" =~ ^[0-9]+$ ]] && (( api > MAX_RES_API )); then
        echo "prepare-android: dropping $name/res/$(basename "$q") (needs API $api > $MAX_RES_API)" >&2
        rm -rf "$q"
      fi
    done
    "$AAPT2" compile --dir "$dir/res" -o "$flat"
  fi
  overlays+=(-R "$flat")
done

# FRAMEWORK_RES may also name an org.robolectric:android-all jar: aapt2 2.19 can't open
# such a jar (zip64), so its resources.arsc and AndroidManifest.xml are repacked.
if [[ "$FRAMEWORK_RES" == *.jar ]]; then
  fw="$WORK_DIR/framework-res.apk"
  if [ ! -f "$fw" ] || [ "$FRAMEWORK_RES" -nt "$fw" ]; then
    rm -rf "$WORK_DIR/fw" && mkdir -p "$WORK_DIR/fw"
    unzip -q -o "$FRAMEWORK_RES" resources.arsc AndroidManifest.xml -d "$WORK_DIR/fw"
    (cd "$WORK_DIR/fw" && jar --create --no-manifest --no-compress --file "$fw" resources.arsc AndroidManifest.xml)
  fi
  FRAMEWORK_RES=$fw
fi

rm -f "$WORK_DIR/flat/app.zip"
"$AAPT2" compile --dir "$RES_DIR" -o "$WORK_DIR/flat/app.zip"
overlays+=(-R "$WORK_DIR/flat/app.zip")

link_args=(link -I "$FRAMEWORK_RES" --manifest "$MANIFEST" -o "$RES_APK"
           --custom-package "$APP_PACKAGE" --java "$WORK_DIR/gen" --auto-add-overlay
           --output-text-symbols "$WORK_DIR/R.txt")
if [ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ]; then link_args+=(-A "$ASSETS_DIR"); fi
if [ -n "$STABLE_IDS" ] && [ -f "$STABLE_IDS" ]; then
  link_args+=(--stable-ids "$STABLE_IDS")
fi
rm -rf "$WORK_DIR/gen" && mkdir -p "$WORK_DIR/gen" "$(dirname "$RES_APK")"
"$AAPT2" "${link_args[@]}" "${overlays[@]}"

# App R: nested classes made non-final so that library R classes can extend them.
app_r="$WORK_DIR/gen/${APP_PACKAGE//.//}/R.java"
sed -i 's/^\([[:space:]]*public static\) final class /\1 class /' "$app_r"
mapfile -t types < <(sed -n 's/^[[:space:]]*public static class \([A-Za-z_]*\) {.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${packages[@]}" $EXTRA_R_PACKAGES | sort -u); do
  out="$WORK_DIR/gen/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo
    echo "/** Generated by prepare-android.sh: the app's resource ids, for library code. */"
    echo "public final class R {"
    echo "  private R() {}"
    for t in "${types[@]}"; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$out"
done

# Replace GEN_DIR only where a file changed, so javac's stale-source check stays quiet.
mkdir -p "$GEN_DIR"
(cd "$WORK_DIR/gen" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$WORK_DIR/gen/$f" "$GEN_DIR/$f"; then mkdir -p "$(dirname "$GEN_DIR/$f")"; cp "$WORK_DIR/gen/$f" "$GEN_DIR/$f"; fi
done
(cd "$GEN_DIR" && find . -name '*.java') | while read -r f; do
  if [ ! -f "$WORK_DIR/gen/$f" ]; then rm -f "$GEN_DIR/$f"; fi
done
echo "$inputs" > "$WORK_DIR/inputs.sha1"
echo "prepare-android: ${#MAIN[@]} AARs (+${#TEST_ONLY[@]} test-only), $(( ${#overlays[@]} / 2 )) resource sets, R for $APP_PACKAGE + ${#packages[@]} library packages -> $RES_APK"
