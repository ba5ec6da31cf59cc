#!/bin/sh -e
# Links resources under R.java's ids, builds, tests.
mvn -q test-compile
cd target
m=~/.m2/repository
awk '/class [a-z]+ {/{t=$5}/0x7f/{print "com.sellerex.books32681:" t "/" $4 " = " substr($6,1,10)}' ../src/main/java/com/sellerex/books32681/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o res.apk -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
unzip -oq classes.jar -d test-classes
cd .. && mvn test
