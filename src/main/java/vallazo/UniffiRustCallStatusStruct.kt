package vallazo

import com.sun.jna.Structure

/**
 * The call status every call into the native library fills in: code (0 success, 1 error, 2
 * unexpected error), then the error buffer. Native layout: a byte, then the RustBuffer.
 */
@Structure.FieldOrder("code", "errorBuf")
open class UniffiRustCallStatusStruct(
    @JvmField var code: Byte = 0,
    @JvmField var errorBuf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
) : Structure() {
    class ByValue(
        code: Byte = 0,
        errorBuf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
    ) : UniffiRustCallStatusStruct(code, errorBuf), Structure.ByValue

    class ByReference(
        code: Byte = 0,
        errorBuf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
    ) : UniffiRustCallStatusStruct(code, errorBuf), Structure.ByReference
}
