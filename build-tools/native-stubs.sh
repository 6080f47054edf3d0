#!/bin/sh
# Builds the stand-ins of native libraries that are not served (see stubs/native/*.c) into
# <target>/native, the directory the tests give JNA as jna.library.path.
# Usage: native-stubs.sh <basedir> <target>
set -e
base="$1"
out="$2/native"
mkdir -p "$out"
src="$base/stubs/native/vallazo_bindings.c"
lib="$out/libvallazo_bindings.so"
if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ] || [ "$base/stubs/native/vallazo_generated.inc" -nt "$lib" ]; then
  gcc -shared -fPIC -O1 -o "$lib" "$src" -lpthread
fi
