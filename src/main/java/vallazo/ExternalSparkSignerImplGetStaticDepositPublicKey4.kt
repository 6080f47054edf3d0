/*
 * Completes the native future for handle and hands back its raw buffer; any error is left in the
 * status struct for the caller.
 */
package vallazo

internal object ExternalSparkSignerImplGetStaticDepositPublicKey4 : kotlin.jvm.internal.Lambda<RustBufferStruct.ByValue>(2),
    (
Long, UniffiRustCallStatusStruct.ByReference
) -> RustBufferStruct.ByValue {
    override fun invoke(
        handle: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ) = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
