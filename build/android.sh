#!/usr/bin/env bash
# The Android steps of the Maven build (generate-sources), in place of the Android Gradle plugin.
#   bash build/android.sh <build directory>
#  1. <build>/src: src/main/java and every stubs/ library folder; Kotlin and javac compile this tree.
#  2. The AARs that Maven copied into <build>/aar, jetified (build/Jetify.java) where they use the old
#     support library: their classes go into <build>/classes.
#  3. Resources: the AARs' res/ and src/main/res are linked by aapt2 against Debian's
#     framework-res.apk into <build>/app.apk, with the ids of the committed R.java files pinned;
#     the R classes of the AAR packages are generated, the project's own R.java are the committed ones.
#  4. <build>/test-classes/com/android/tools/test_config.properties hands the APK, the manifest and
#     the assets to Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
out=${1:-target}
out=${out#$top/}
app_package=com.pelvenia.module.main.forecast
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "android.sh: $framework missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# 1. Sources.
rm -rf $out/src
mkdir -p $out/src
cp -r src/main/java/. $out/src/
for root in stubs/*/; do
  [ -d "$root" ] && cp -r "$root". $out/src/
done

# 2. AAR classes.
for file in $out/aar/*.aar; do
  dir=${file%.aar}
  [ -d "$dir" ] && continue
  rm -rf "$dir.tmp"
  mkdir -p "$dir.tmp" $out/classes
  unzip -p "$file" classes.jar > "$dir.tmp/classes.jar" 2>/dev/null || true
  if [ "$(unzip -p "$dir.tmp/classes.jar" 2>/dev/null | grep -ac 'android/support/')" != 0 ]; then
    java -cp "$out/jetifier/*" build/Jetify.java "$file" "$dir.tmp/jetified.aar"
    file=$dir.tmp/jetified.aar
  fi
  unzip -qo "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir.tmp" 2>/dev/null || [ $? = 11 ]
  if [ -f "$dir.tmp/classes.jar" ] && [ "${dir##*/}" != monitor ]; then
    unzip -qo "$dir.tmp/classes.jar" -d $out/classes -x "META-INF/MANIFEST.MF" 2>/dev/null || [ $? = 11 ]
  fi
  mv "$dir.tmp" "$dir"
done

# 3. Resources.
res=$out/res
rm -rf $res
mkdir -p $res/flat $res/gen
packages=()
overlays=()
for aar in $out/aar/*/; do
  name=$(basename "$aar")
  [ -f "$aar/AndroidManifest.xml" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  [ -d "$aar/res" ] || continue
  dir=$aar/res
  if grep -rqs 'android:lStar' "$dir"; then
    # android:lStar is API 31; framework-res.apk is API 29. A local attr keeps the styleable
    # index that the library's code reads (ColorStateListItem_android_lStar).
    cp -r "$dir" $res/$name-res
    dir=$res/$name-res
    grep -rls 'android:lStar' "$dir" | xargs sed -i 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/; s/android:lStar/android_lStar/g'
  fi
  aapt2 compile --dir "$dir" -o $res/flat/$name.zip
  overlays+=(-R $res/flat/$name.zip)
done
aapt2 compile --dir src/main/res -o $res/flat/app.zip
java build/Res.java ids src/main/java $app_package $res/stable-ids.txt
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v "^$app_package\$" | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# --warn-manifest-validation: this aapt2 predates the manifest's <queries> (API 30).
aapt2 link -o $out/app.apk -I $framework --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R $res/flat/app.zip "${assets[@]}" \
  --stable-ids $res/stable-ids.txt --emit-ids $res/ids.txt \
  --java $res/gen --extra-packages "$extra" --non-final-ids --no-version-vectors \
  --warn-manifest-validation
java build/Res.java check src/main/java $res/ids.txt
for p in ${extra//:/ }; do
  mkdir -p "$out/src/${p//.//}"
  cp "$res/gen/${p//.//}/R.java" "$out/src/${p//.//}/R.java"
done

# 4. Robolectric's view of the app.
mkdir -p $out/test-classes/com/android/tools
cat > $out/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$out/app.apk
android_merged_assets=$top/src/main/assets
android_custom_package=$app_package
EOF
