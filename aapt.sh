# Run by the pom: unpacks the AARs' classes, then Debian's aapt makes R and target/res.apk.
set -e
cd target
mkdir -p classes gen
res=
for a in aar/*.aar; do
  unzip -p "$a" classes.jar > classes.jar && unzip -qo classes.jar -d classes
  unzip -qo "$a" 'res/*' -d "$a.res" 2>/dev/null || true
  [ -d "$a.res/res/values" ] && res="$res -S target/$a.res/res"
done
cd ..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages androidx.cardview:androidx.core:androidx.recyclerview \
  -J target/gen -F target/res.apk
