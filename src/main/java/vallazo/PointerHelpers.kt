package vallazo

import com.sun.jna.Pointer

/** A handle or address as a JNA Pointer, as the converters pass object handles. */
fun Long.toPointer(): Pointer = Pointer(this)

/** The address of a JNA Pointer, for converters that write it as a Long. */
fun toLong(pointer: Pointer): Long = Pointer.nativeValue(pointer)

/** Copies a foreign future (handle and free hook) into the struct native code passed for it. */
fun uniffiSetValue(target: UniffiForeignFutureStruct, other: UniffiForeignFutureStruct.UniffiByValue) {
    target.uniffiSetValue(other)
}

/** The next 4-byte Int of the buffer, for converters that read it as a property. */
val ByteBuffer.int: Int
    get() = getInt()

/** Makes a `when` an expression, so that the compiler checks it covers every case. */
val <T> T.exhaustive: T
    get() = this

/** Completes a foreign future with a serialized value and a success status. */
fun UniffiForeignFutureCompleteRustBuffer.callback(callbackData: Long, value: RustBufferStruct.ByValue) {
    val result = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(value, UniffiRustCallStatusHelper.allocValue())
    result.write()
    callback(callbackData, result)
}

/** Completes a foreign future with a failure status and an empty value. */
fun UniffiForeignFutureCompleteRustBuffer.callback(callbackData: Long, status: UniffiRustCallStatusStruct.ByValue) {
    val result = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(RustBufferStruct.ByValue(), status)
    result.write()
    callback(callbackData, result)
}

/** Completes a foreign future that returns nothing, with the given status. */
fun UniffiForeignFutureCompleteVoid.callback(callbackData: Long, status: UniffiRustCallStatusStruct.ByValue) {
    val result = UniffiForeignFutureStructVoidStruct.UniffiByValue(status)
    result.write()
    callback(callbackData, result)
}
