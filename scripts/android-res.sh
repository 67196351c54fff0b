#!/bin/bash
# Run by Maven before the compile. Unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes (so kotlinc and javac see them; Robolectric's into target/test-classes), and has Debian's aapt make the R
# classes, target/resources.ap_ and Robolectric's test_config.properties from the app's and the
# AARs' resources.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  # Unpacked once per clean build; the stamp marks a finished unpack.
  if [ ! -f "$d.done" ]; then
    rm -rf "$d"
    unzip -q -o "$aar" -d "$d"
    case $(basename "$d") in
    # Robolectric's own AARs: their classes go on the test class path.
    monitor|espresso-idling-resource) unzip -qq -o "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/*' ;;
    *)
      if [ -f "$d/classes.jar" ]; then unzip -qq -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'; fi
      # aapt 1 rejects three forms that these AARs use.
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi ;;
    esac
    touch "$d.done"
  fi
  case $(basename "$d") in monitor|espresso-idling-resource) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dratabex.electronicsandcommunication
PROPS
