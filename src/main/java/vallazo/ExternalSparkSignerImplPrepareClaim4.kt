/*
 * Completes the native future for handle, returning its raw buffer and recording any failure in
 * the status struct.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareClaim4 : kotlin.jvm.internal.Lambda<RustBufferStruct.ByValue>(2),
    (
Long, UniffiRustCallStatusStruct.ByReference
) -> RustBufferStruct.ByValue {
    override fun invoke(
        handle: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ) = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
