#!/usr/bin/env bash
# Android side of the build, run by Maven (exec) in generate-sources:
#  1. unpacks each AAR that Maven copied to target/aars: classes.jar into target/classes (build/Jetify.java
#     rewrites one built against the old support library), res/ for aapt;
#  2. packages src/main/res with the AARs' res (Debian's aapt v1) into target/resources.apk, pinning every
#     resource whose name a first-commit R class holds to that id (public.xml made from the R classes);
#  3. writes the R classes of the libraries (--extra-packages) into target/generated-sources/r;
#  4. writes Robolectric's test_config.properties, so tests and the start read the packaged resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/public-res" "$T/r-pass1"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/public-res/values" "$T/r-pass1"

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  # a library built against the old support library (it refers to support classes it doesn't hold) is
  # rewritten to androidx first
  if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/')" != 0 ] \
      && [ "$(unzip -Z1 "$dir/classes.jar" | grep -c '^android/support/')" = 0 ]; then
    java -cp "$(echo "$T"/tools/*.jar | tr ' ' :)" build/Jetify.java "$dir/classes.jar" "$dir/classes-androidx.jar"
    mv "$dir/classes-androidx.jar" "$dir/classes.jar"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$T/classes"; fi
  for jar in "$dir"/libs/*.jar; do if [ -e "$jar" ]; then unzip -qq -o "$jar" -d "$T/classes"; fi; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # a package whose R the first commit holds keeps that R
    if [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then packages+=("$pkg"); fi
  fi
done
extra=$(IFS=:; echo "${packages[*]:-}")

aapt_package() {
  aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    "$@" "${res_args[@]}" ${extra:+--extra-packages "$extra"}
}

# pass 1: every resource the table holds, to learn which first-commit names exist
echo '<resources/>' > "$T/public-res/values/public.xml"
aapt_package -S "$T/public-res" -m -J "$T/r-pass1" --output-text-symbols "$T/r-pass1" -F "$T/r-pass1/res.apk" >/dev/null
python3 build/public_xml.py src/main/java "$T/r-pass1/R.txt" "$T/public-res/values"

# pass 2: the packaged resources with the first commit's ids, and the libraries' R classes
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt_package -S "$T/public-res" -m -J "$T/generated-sources/r" --non-constant-id "${assets[@]}" -F "$T/resources.apk"
# the app's own R classes are the first commit's
find "$T/generated-sources/r" -name R.java | while read -r f; do
  rel=${f#"$T/generated-sources/r/"}
  if [ -f "src/main/java/$rel" ]; then rm "$f"; fi
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.daldatec.videochat
PROPS
