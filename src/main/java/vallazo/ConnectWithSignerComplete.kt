/*
 * Completes the native future for this handle and returns its raw pointer result, which may be
 * null. The status struct is passed by reference so the native call can write its outcome into it.
 */
package vallazo

import com.sun.jna.Pointer

internal object ConnectWithSignerComplete :
    (
        // Future
        Long,
        // RustCallStatus
        UniffiRustCallStatusStruct.ByReference,
    ) -> Pointer? {
    override fun invoke(
        future: Long,
        rustCallStatusRef: UniffiRustCallStatusStruct.ByReference,
    ): Pointer? =
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(
            future,
            rustCallStatusRef,
        )
}
