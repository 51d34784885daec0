#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aars: puts their classes in
# target/classes (android.support references of SmartRefreshLayout rewritten to androidx), compiles
# the resources (scripts/res.py) and the libraries' R classes. Skipped while its inputs are unchanged.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
if [[ -f $T/prepare.stamp && -z $(find pom.xml scripts src/main/res src/main/AndroidManifest.xml -newer $T/prepare.stamp | head -1) ]]; then
  exit 0
fi
rm -rf $T/aar
mkdir -p $T/classes $T/aar
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $j ]] || continue
    case $d in
      */refresh-*) java -cp $T/tools/asm.jar:$T/tools/asm-commons.jar scripts/Remap.java "$j" $T/classes ;;
      *) unzip -qo "$j" -d $T/classes ;;
    esac
  done
done
python3 scripts/res.py
javac -nowarn -d $T/classes $(find $T/r/src -name R.java)
touch $T/prepare.stamp
