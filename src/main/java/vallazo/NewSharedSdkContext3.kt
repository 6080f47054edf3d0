/*
 * Completes a pointer-returning Rust future through UniffiLib with the given status reference and
 * returns a pointer that may be null.
 */
package vallazo

import com.sun.jna.Pointer

internal object NewSharedSdkContext3 : (Long, UniffiRustCallStatusStruct.ByReference) -> Pointer?  {
    override operator fun invoke(future: Long, continuation: UniffiRustCallStatusStruct.ByReference) = UniffiLib.ffi_vallazo_rust_future_complete_pointer(future,continuation)
}
