package vallazo

import com.sun.jna.ptr.ByteByReference

/** Writes a synchronous callback's one-byte result (a lowered Boolean) into the caller's out-pointer. */
fun ByteByReference.uniffiSetValue(value: Byte) {
    setValue(value)
}
