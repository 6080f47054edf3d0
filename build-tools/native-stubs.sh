#!/bin/sh
# Builds the stand-ins of native libraries that are not served (see stubs/native/*.c) into
# <target>/native, the directory the tests give JNA as jna.library.path. The generated part of
# the wallet SDK's stand-in is written from the bindings first (vallazo-stub-gen.py).
# It is also copied into <target>/classes/<JNA resource prefix>/, where JNA finds it on the class
# path when no jna.library.path is given (the app run).
# Usage: native-stubs.sh <basedir> <target>
set -e
base="$1"
out="$2/native"
mkdir -p "$out"
python3 "$base/build-tools/vallazo-stub-gen.py" "$base" "$out/vallazo_generated.inc.new"
if ! cmp -s "$out/vallazo_generated.inc.new" "$out/vallazo_generated.inc"; then
  mv "$out/vallazo_generated.inc.new" "$out/vallazo_generated.inc"
else
  rm -f "$out/vallazo_generated.inc.new"
fi
src="$base/stubs/native/vallazo_bindings.c"
lib="$out/libvallazo_bindings.so"
if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ] || [ "$out/vallazo_generated.inc" -nt "$lib" ]; then
  gcc -shared -fPIC -O1 -I "$out" -o "$lib" "$src" -lpthread
fi
case "$(uname -m)" in
  x86_64|amd64) prefix=linux-x86-64 ;;
  aarch64|arm64) prefix=linux-aarch64 ;;
  *) prefix="linux-$(uname -m)" ;;
esac
mkdir -p "$2/classes/$prefix"
cp -p "$lib" "$2/classes/$prefix/libvallazo_bindings.so"
