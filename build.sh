#!/bin/sh
# Builds target/classes and target/app.ap_ against Android 14, giving resources the ids in R.java.
set -e
V=14-robolectric-10818077
J=~/.m2/repository/org/robolectric/android-all/$V/android-all-$V.jar
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$V
mkdir -p target/classes
javac -d target/classes -cp $J $(find src/main/java -name '*.java')
awk '/class [a-z]+ /{t=$5} / = 0x/{sub(/;/,""); print "com.example.worldvisionfinance:" t "/" $4 " = " $6}' \
  src/main/java/com/example/worldvisionfinance/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I $J --manifest src/main/AndroidManifest.xml \
  --min-sdk-version 24 --target-sdk-version 34 --stable-ids target/ids.txt target/res.zip
