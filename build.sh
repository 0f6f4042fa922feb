#!/bin/bash
set -e
dpkg -s aapt ivy >/dev/null || { apt-get update; apt-get install -y aapt ivy; }
npm ci
java -jar /usr/share/java/ivy.jar -retrieve "target/lib/[artifact]-[revision].[ext]"
cap=node_modules/@capacitor/android/capacitor/src/main
for aar in target/lib/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  cp $d/classes.jar $d.jar
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values*/*.xml
mkdir -p target/gen
aapt package -f -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar -F target/app.apk \
  -S src/main/res -S $cap/res $(printf ' -S %s' target/lib/*/res) --auto-add-overlay \
  -A src/main/assets -A $cap/assets -m -J target/gen --custom-package com.getcapacitor.android \
  --extra-packages $(grep -Pho 'package="\K[^"]*' target/lib/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/lib/*" $(find $cap/java target/gen src/main/java src/test/java -name '*.java')
java -cp "target/classes:src/test/resources:target/lib/*" org.junit.runner.JUnitCore ch.brisatix.app.MainActivityTest
