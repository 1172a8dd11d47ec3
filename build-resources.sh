#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin has copied the AARs to
# target/aar. Maven puts no AAR on a class path, so each AAR is unpacked here: its classes go to
# target/classes (androidx.test's to target/test-classes), its resources to Debian's aapt, which
# writes the R classes and the resource package that Robolectric loads.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
resources=(-S src/main/res)
packages=androidx.media
for aar in "$target"/aar/*.aar; do
  dir="$target/aar-unpacked/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$(basename "$aar")" in
    monitor-*|espresso-*) classes="$target/test-classes" ;;
    *) classes="$target/classes" ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$dir/res/values" ]; then
    # aapt v1 reads neither <id name="x"/> nor a format on an android: attr in a declare-styleable.
    sed -i -E -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$dir"/res/values/*.xml
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
  [ -d "$dir/res" ] && resources+=(-S "$dir/res")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${resources[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/kuka.ap_"
echo "android_resource_apk=$PWD/$target/kuka.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
