# Builds the app and starts it under Robolectric through its test.
set -e
npm ci
mvn -q dependency:copy-dependencies
T=target; D=$T/dependency; N=node_modules/@capacitor/android/capacitor/src/main; P=
for a in $D/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x; unzip -qo $x/classes.jar -d $T/classes
  [ ! -d $x/res ] || aapt2 compile -o $x.zip --dir $x/res
  P=$P:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
aapt2 compile -o $D/c.zip --dir $N/res
aapt2 compile -o $D/app.zip --dir src/main/res
aapt2 link -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A $N/assets -A src/main/assets -o $T/app.apk --java $T/r --auto-add-overlay $D/*.zip --custom-package com.getcapacitor.android --extra-packages ${P#:}
C=$T/classes:$(echo $D/*.jar | tr ' ' :)
javac -d $T/classes -cp $C $(find $T/r $N/java src -name '*.java')
java -cp src/test/resources:$C org.junit.runner.JUnitCore com.cydelin.guanwu.MainActivityTest
