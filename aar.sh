# Unpacks the AARs given into target/classes and links all resources with aapt.
set -e
t=target/aar; res="-S src/main/res"; pk=
mkdir -p $t
for a; do
  d=$t/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ ! -d $d/res ] || { res="$res -S $d/res"; pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); }
done
# as Debian's aapt reads them
sed -i 's/<id name=/<item type="id" name=/;s/<attr format="[a-z|]*" name="android:/<attr name="android:/' $t/*/res/values/values.xml
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk $res \
  --extra-packages ${pk#:} -J $t -F target/app.apk
javac -d target/classes $(find $t -name R.java)
