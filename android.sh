#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each AAR's classes on the class paths (target/classes, or
# target/test-classes for test AARs), builds the resources with Debian's aapt into target/app.ap_,
# compiles the libraries' R classes and tells Robolectric where the resources and manifest are.
set -euo pipefail
t=target
rm -rf $t/aar $t/r && mkdir -p $t/aar $t/r $t/classes $t/test-classes/com/android/tools
res=() pkgs=()
while IFS=: read -r g a type v scope path; do
    d=$t/aar/$a && mkdir -p $d && unzip -qo "${path%% *}" -d $d
    out=$t/classes && [ "$scope" = test ] && out=$t/test-classes
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
    [ "$scope" = test ] || [ ! -d $d/res ] && continue
    # aapt v1 lacks AAPT2's <id/> and API 29's framework lacks android:lStar
    find $d/res -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g' -e '/android:lStar/d' {} +
    res+=(-S $d/res)
    [ -s $d/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done < <(grep '\.aar' $t/deps.txt | sed 's/^ *//')
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/app.ap_ -m -J $t/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm $t/r/io/github/obsazo/raptormark/R.java # the given R.java stays; public.xml gives it the same ids
javac -nowarn -d $t/classes $(find $t/r -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/app.ap_" \
    "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
