/*
 * Completes the native i8-result future behind handle and returns its raw Byte, and the status
 * struct receives the outcome.
 */
package vallazo

internal object StorageImplApplyPaymentUpdate4: Function2<Long, UniffiRustCallStatusStruct.ByReference, Byte> {
    override operator fun invoke(handle: Long, status: UniffiRustCallStatusStruct.ByReference): Byte{
        return UniffiLib.ffi_vallazo_rust_future_complete_i8(handle, status)
    }

}
