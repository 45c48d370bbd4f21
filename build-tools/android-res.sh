#!/usr/bin/env bash
# AAR support for a plain Maven build (no Android SDK, no Gradle). Two modes:
#
#   android-res.sh classes   <basedir> <build-dir>     (module android-libs)
#       Unzips classes.jar + libs/*.jar of every AAR in <build-dir>/aar-main.txt into
#       <build-dir>/classes, and of the test-only AARs (in aar-test.txt, not in aar-main.txt)
#       into <build-dir>/test-classes. Other modules depend on this module (and on its
#       test-jar), so its output directories carry the AAR classes onto their class paths.
#
#   android-res.sh resources <basedir> <build-dir> [pkg:pkg]   (an app module)
#       Extracts res/ assets/ AndroidManifest.xml of every AAR in aar-main.txt, rewrites the
#       few aapt2-only constructs that Debian's aapt 1 rejects, then runs ONE
#         aapt package --auto-add-overlay -S app/res -S aar1/res ... --extra-packages ...
#       which writes R.java for the app package and every library package that has
#       resources (cut to each library's own R.txt by r-subset.pl), and the binary resource
#       package <build-dir>/resources.ap_ (the optional packages get a full copy of the app's
#       R too, for code that names another package's R); finally writes
#       <build-dir>/test-classes/com/android/tools/test_config.properties for Robolectric.
#
# aar-main.txt / aar-test.txt are written by maven-dependency-plugin:build-classpath
# (includeTypes=aar, includeScope=runtime / test) in the initialize phase.
set -euo pipefail

MODE=$1
BASEDIR=$(cd "$2" && pwd)
TARGET=$(mkdir -p "$3" && cd "$3" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

split() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(split "$TARGET/aar-main.txt")
mapfile -t ALL_AARS < <(split "$TARGET/aar-test.txt")
LIST_HASH=$(printf '%s\n' "${MAIN_AARS[@]}" -- "${ALL_AARS[@]}" | md5sum | cut -d' ' -f1)

case "$MODE" in
# ---------------------------------------------------------------------------------------------
classes)
  STAMP=$TARGET/aar-classes.stamp
  if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$LIST_HASH" ]; then exit 0; fi
  rm -rf "$TARGET/classes" "$TARGET/test-classes"
  mkdir -p "$TARGET/classes" "$TARGET/test-classes"
  declare -A IS_MAIN=()
  for a in "${MAIN_AARS[@]}"; do IS_MAIN[$a]=1; done
  TMP=$TARGET/aar-tmp
  for a in "${ALL_AARS[@]}"; do
    dest=$TARGET/test-classes
    [ -n "${IS_MAIN[$a]:-}" ] && dest=$TARGET/classes
    rm -rf "$TMP"; mkdir -p "$TMP"
    unzip -q -o "$a" 'classes.jar' 'libs/*.jar' -d "$TMP" 2>/dev/null || true
    for j in "$TMP/classes.jar" "$TMP"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
  done
  rm -rf "$TMP" "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"
  echo "$LIST_HASH" > "$STAMP"
  echo "android-res.sh: classes of ${#MAIN_AARS[@]} AARs -> $TARGET/classes, $(( ${#ALL_AARS[@]} - ${#MAIN_AARS[@]} )) test-only AARs -> $TARGET/test-classes"
  ;;
# ---------------------------------------------------------------------------------------------
resources)
  command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
  MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
  APP_RES=$BASEDIR/src/main/res
  APP_ASSETS=$BASEDIR/src/main/assets
  AAR_DIR=$TARGET/aar
  R_DIR=$TARGET/generated-sources/r
  RES_APK=$TARGET/resources.ap_
  TEST_CONFIG=$TARGET/test-classes/com/android/tools/test_config.properties
  STAMP=$AAR_DIR/.stamp

  # 1. extract + sanitize the AARs' resources (only when the AAR list changed)
  if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$LIST_HASH" ]; then
    rm -rf "$AAR_DIR"; mkdir -p "$AAR_DIR"
    for a in "${MAIN_AARS[@]}"; do
      dir=$AAR_DIR/$(basename "$a" .aar)
      mkdir -p "$dir"
      unzip -q -o "$a" 'AndroidManifest.xml' 'R.txt' 'res/*' 'assets/*' -d "$dir" 2>/dev/null || true
      [ -d "$dir/res" ] || continue
      [ -n "${AAR_NO_REWRITE:-}" ] && continue   # to see what aapt says about the raw AAR
      # aapt 1 rejects three things that aapt2-era AARs contain; rewrite them:
      #  <id name="x"/>  -> <item type="id" name="x"/>
      #       (lifecycle 2.3, savedstate 1.1: "Found tag id where item is expected")
      #  <attr format="float" name="android:alpha"/> in a declare-styleable -> drop the format
      #       (constraintlayout 2.0.x: 'Attribute "android:alpha" has already been defined')
      #  "@id/x" used above its "@+id/x" in a layout -> "@+id/x"
      #       (material 1.4 time picker: "No resource found that matches the given name")
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
        s#<id\s+name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
        s#(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*")#$1$2#g;
        s#(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"#$1#g;'
      find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    done
    echo "$LIST_HASH" > "$STAMP"
  fi

  # 2. one aapt run: app res first (wins), then AAR res in Maven's resolution order
  RES_ARGS=(-S "$APP_RES")
  ASSET_ARGS=()
  [ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
  PKGS=()
  for a in "${MAIN_AARS[@]}"; do
    dir=$AAR_DIR/$(basename "$a" .aar)
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
      RES_ARGS+=(-S "$dir/res")
      PKGS+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')")
    fi
    [ -d "$dir/assets" ] && ASSET_ARGS+=(-A "$dir/assets")
  done
  APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | sed 's/package="//; s/"$//')
  EXTRA=$(printf '%s\n' "${PKGS[@]}" ${4:+$(echo "$4" | tr : '\n')} | grep -v -x "$APP_PKG" | sort -u | paste -sd: -)

  INPUTS=("$APP_RES" "$MANIFEST" "$STAMP")
  [ -d "$APP_ASSETS" ] && INPUTS+=("$APP_ASSETS")
  CHANGED=""
  [ -f "$RES_APK" ] && CHANGED=$(find "${INPUTS[@]}" -newer "$RES_APK" -print -quit 2>/dev/null || true)
  if [ ! -f "$RES_APK" ] || [ -n "$CHANGED" ] || [ ! -d "$R_DIR" ]; then
    rm -rf "$R_DIR"; mkdir -p "$R_DIR"
    "$AAPT" package -f -m --auto-add-overlay \
      -M "$MANIFEST" \
      -I "$FRAMEWORK_RES" \
      "${RES_ARGS[@]}" \
      ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
      -J "$R_DIR" \
      --extra-packages "$EXTRA" \
      --output-text-symbols "$TARGET" \
      -F "$RES_APK.tmp"
    mv -f "$RES_APK.tmp" "$RES_APK"
    # aapt 1 writes the FULL R class (every resource of every AAR) into each --extra-packages
    # package (~2 MB of Java each). Cut each library R down to the symbols of its own R.txt,
    # with the final ids from the app's R.txt (what AGP does); this halves compile + kapt time.
    for a in "${MAIN_AARS[@]}"; do
      dir=$AAR_DIR/$(basename "$a" .aar)
      [ -s "$dir/R.txt" ] && [ -d "$dir/res" ] || continue
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
      [ "$pkg" = "$APP_PKG" ] && continue
      out=$R_DIR/$(echo "$pkg" | tr . /)/R.java
      [ -f "$out" ] || continue
      perl "$(dirname "$0")/r-subset.pl" "$TARGET/R.txt" "$dir/R.txt" "$pkg" > "$out.tmp"
      mv -f "$out.tmp" "$out"
    done
    echo "android-res.sh: aapt linked $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $RES_APK, R.java for $APP_PKG + ${#PKGS[@]} library packages"
  fi

  # 3. Robolectric's build-system API file (read by org.robolectric.internal.DefaultManifestFactory)
  mkdir -p "$(dirname "$TEST_CONFIG")"
  cat > "$TEST_CONFIG" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$APP_PKG
EOF
  ;;
*)
  echo "usage: $0 classes|resources <basedir> <build-dir>" >&2; exit 2 ;;
esac
