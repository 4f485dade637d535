#!/usr/bin/env bash
# Build step before Maven compiles the app: collects the Android libraries (AARs), takes
# classes.jar, res/ and the manifest out of each, joins their classes in one jar for the app's
# class paths (target/android/android-libs.jar), relocates the kotlinx.android.synthetic compiler plugin, and runs
# Debian's aapt to make every R.java and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
OUT=$ROOT/target/android
MVN="mvn -B -q"
rm -rf "$OUT"; mkdir -p "$OUT/aars" "$OUT/classes" "$OUT/r"

$MVN -f tools/kotlin-android-extensions/pom.xml package
$MVN -f tools/android-libs/pom.xml dependency:copy-dependencies -DoutputDirectory="$OUT/libs"

res_args=(); packages=()
for lib in "$OUT"/libs/*; do
  name=$(basename "$lib"); name=${name%.*}
  case "$lib" in
    *.aar)
      dir=$OUT/aars/$name; mkdir -p "$dir"
      unzip -q -o "$lib" -d "$dir"
      [ -f "$dir/classes.jar" ] && (cd "$OUT/classes" && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true; unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
      for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && (cd "$OUT/classes" && unzip -q -o "$jar" -x 'META-INF/*' 2>/dev/null || true); done
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 reads no <id name="x"/> in values (write them as items), nor a format on android: attrs,
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        # nor an id that a layout names before it is declared.
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
      fi ;;
    *.jar) (cd "$OUT/classes" && unzip -q -o "$lib" -x 'META-INF/*' 2>/dev/null || true) ;;
  esac
done
# flexible-adapter 5.1.0 as served is compiled for Java 21 (class version 65) with no feature newer
# than Java 17: its class files are marked 61 so that javac 17 reads them and Java 17 runs them.
python3 - "$OUT/classes" <<'PY'
import os, sys
for r, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        if f.endswith('.class'):
            p = os.path.join(r, f); b = bytearray(open(p, 'rb').read())
            if b[:4] == b'\xca\xfe\xba\xbe' and (b[6] << 8 | b[7]) > 61:
                b[6], b[7] = 0, 61; open(p, 'wb').write(b)
PY
# swipelayout 1.2.0 as served is built against the old support library: its class files are pointed
# at the AndroidX classes of the same API (what Android's jetifier does), in their constant pools.
python3 - "$OUT/classes/com/daimajia" <<'PY'
import os, struct, sys
names = [(b'android/support/v4/widget/ViewDragHelper', b'androidx/customview/widget/ViewDragHelper'),
         (b'android/support/v4/view/', b'androidx/core/view/'), (b'android/support/v7/widget/', b'androidx/recyclerview/widget/'),
         (b'android/support/v4/widget/', b'androidx/cursoradapter/widget/'), (b'android/support/annotation/', b'androidx/annotation/')]
sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
for r, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        if not f.endswith('.class'): continue
        p = os.path.join(r, f); b = open(p, 'rb').read()
        count = struct.unpack('>H', b[8:10])[0]; out = [b[:10]]; i = 10; k = 1
        while k < count:
            tag = b[i]
            if tag == 1:
                n = struct.unpack('>H', b[i + 1:i + 3])[0]; text = b[i + 3:i + 3 + n]
                for old, new in names: text = text.replace(old, new)
                out.append(bytes([1]) + struct.pack('>H', len(text)) + text); i += 3 + n
            else:
                out.append(b[i:i + 1 + sizes[tag]]); i += 1 + sizes[tag]
            k += 2 if tag in (5, 6) else 1
        open(p, 'wb').write(b''.join(out) + b[i:])
PY
(cd "$OUT/classes" && jar cf "$OUT/android-libs.jar" .)

# The code's other R packages, made from the app's own resources.
packages+=(com.solvanor.digiposte.scanner com.tagcommander.lib.core com.thegrizzlylabs.geniusscan.sdk test.com.onboardingpopup com.geniusscansdk)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$OUT/r" --extra-packages "$extra" -F "$OUT/resources.ap_"

mkdir -p "$OUT/test-config/com/android/tools"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.mivaro.bnum.digiposteplus
PROPS

# BuildConfig as the Android build makes it, from the manifest's version.
version=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
code=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
cat > "$OUT/r/com/mivaro/bnum/digiposteplus/BuildConfig.java" <<JAVA
/** Made by tools/prepare.sh, as the Android build makes it. */
package com.mivaro.bnum.digiposteplus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mivaro.bnum.digiposteplus";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = $code;
  public static final String VERSION_NAME = "$version";
  public static final String ENV = "${APP_ENV:-staging}";
}
JAVA
