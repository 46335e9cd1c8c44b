#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class path, links the
# resources with Debian's aapt (R.java and the resource table Robolectric reads), writes BuildConfig
# and copies the sources that are in the build to target/src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=messenger.allinonemessenger.messengerprolite
mkdir -p $T/classes $T/aar-test $T/aar-res $T/generated-sources/r
rm -rf $T/src && mkdir -p $T/src

# 1. AAR classes and resources
extra=()
resdirs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$T/classes
  case "$name" in monitor-*) dest=$T/aar-test ;; esac
  if [ ! -e "$T/aar-res/$name.done" ]; then
    unzip -p "$aar" classes.jar > $T/aar-res/classes.jar
    unzip -qo $T/aar-res/classes.jar -d "$dest" -x 'META-INF/MANIFEST.MF'
    rm -f $T/aar-res/classes.jar
    rm -rf "$T/aar-res/$name" && mkdir -p "$T/aar-res/$name"
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$T/aar-res/$name" 2>/dev/null || true
    if [ -d "$T/aar-res/$name/res" ]; then
      # aapt (Android 10) does not read three forms that newer AARs use.
      find "$T/aar-res/$name/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
      find "$T/aar-res/$name/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$T/aar-res/$name.done"
  fi
  if [ -d "$T/aar-res/$name/res" ] && [ -n "$(ls -A "$T/aar-res/$name/res")" ] && [ "$dest" = "$T/classes" ]; then
    resdirs+=(-S "$T/aar-res/$name/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar-res/$name/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra+=("$p")
  fi
done

# 2. R and the resource table
extras=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$extras"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS

# 3. BuildConfig, filled from the pom's properties
mkdir -p $T/generated-sources/r/${PKG//.//}
cat > $T/generated-sources/r/${PKG//.//}/BuildConfig.java <<JAVA
package $PKG;

public final class BuildConfig {
  public static final boolean DEBUG = "debug".equals("${APP_BUILD_TYPE}");
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "${APP_BUILD_TYPE}";
  public static final String FLAVOR = "${APP_FLAVOR}";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Base URLs of the three HTTP APIs and of the store icons: settings filled from the pom's api.*.url properties (the
  // code's URLs by default); not final, so that a test can point them at a local server.
  public static String STSHR_BASE_URL = "${API_STSHR_URL}";
  public static String VEVE_BASE_URL = "${API_VEVE_URL}";
  public static String GAMEZOP_BASE_URL = "${API_GAMEZOP_URL}";
  public static String STSHR_IMAGE_URL = "${API_STSHR_IMAGE_URL}";
}
JAVA

# 4. Sources in the build: src/main/java and stubs/
cp -r src/main/java/. $T/src/
[ -d stubs ] && cp -r stubs/. $T/src/
find $T/src -type f ! -name '*.kt' ! -name '*.java' -delete
