#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path and makes R and the resource package with aapt v1.
# Called by Maven at generate-sources with the build directory (target/) as its argument.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar
mkdir -p "$work" "$target/classes" "$target/test-classes"

# Unpack each AAR once: its classes.jar and libs/*.jar into the output folder, its res and assets kept.
unpack() { # aar-file classes-dir
  local aar=$1 out=$2 dir
  dir=$work/$(basename "$aar" .aar)
  [ -f "$dir/.done" ] && return 0
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "$j")
  done
  # kotlinc finds top-level functions through META-INF/*.kotlin_module: keep those, drop the rest.
  [ -d "$out/META-INF" ] && find "$out/META-INF" -type f ! -name "*.kotlin_module" -delete
  if [ -d "$dir/res" ]; then
    # aapt v1 reads these forms only; the meaning stays the same.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

# One aapt call: the app's res first, then each library's; R for every package that reads its own R.
res_args=(-S "$base/src/main/res")
packages=()
assets=$target/merged-assets
rm -rf "$assets" && mkdir -p "$assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"
for aar in "$target"/aars/main/*.aar; do
  dir=$work/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# The project's packages in the build that read an R: imported, or their own (bare R. without an import).
# androidx.cardview and com.pelvivio.securitylog ship their own R.
staged=$target/staged-src
while read -r pkg; do packages+=("$pkg"); done < <(
  grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?$' "$staged" | sed -E 's/^import (.*)\.R;?$/\1/' | grep -v '^android$'
  grep -rlE '(^|[^.a-zA-Z0-9_])R\.[a-z]+\.' "$staged" | xargs -r grep -LE '^import [a-zA-Z0-9_.]+\.R;?$' |
    xargs -r sed -n -E 's/^package ([a-zA-Z0-9_.]+);?.*/\1/p')
extra=$(printf '%s\n' "${packages[@]}" | grep -vx -e androidx.cardview -e com.pelvivio.securitylog -e com.pelvivio.link | sort -u | paste -sd:)

rm -rf "$target/generated-sources/aapt" && mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" \
  -I "$framework" -J "$target/generated-sources/aapt" -F "$target/resources.ap_" \
  --extra-packages "$extra"

# Robolectric finds the app's resources through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=com.pelvivio.link
PROPS
