#!/bin/sh
# Builds the stand-in for ObjectBox's native library (stubs/native/objectbox) on linux-arm64, where
# no native library is served, into <classes>/native/libobjectbox-jni-linux-arm64.so: ObjectBox's
# NativeLibraryLoader looks for /native/lib<name>.so on the class path and loads it. On other
# machines (x86-64 uses the real objectbox-linux library) it does nothing.
# Usage: objectbox-native.sh <basedir> <classes dir> <java home>
set -e
base="$1"; classes="$2"; jhome="$3"
case "$(uname -m)" in aarch64|arm64) ;; *) exit 0 ;; esac
src="$base/stubs/native/objectbox/objectbox_jni_stub.c"
out="$classes/native/libobjectbox-jni-linux-arm64.so"
[ -f "$out" ] && [ "$out" -nt "$src" ] && exit 0
# java.home may be the JDK itself or its jre/ folder
inc="$jhome/include"; [ -d "$inc" ] || inc="$jhome/../include"
mkdir -p "$classes/native"
gcc -O2 -Wall -Wno-unused-parameter -Wno-misleading-indentation -shared -fPIC -I"$inc" -I"$inc/linux" -o "$out" "$src" -lpthread
