/*
 * Asks UniffiLib to cancel the native i8-result future behind handle.
 */
package vallazo

internal object StorageImplApplyPaymentUpdate6: Function1<Long, Unit> {
    override operator fun invoke(handle: Long){
        return UniffiLib.ffi_vallazo_rust_future_cancel_i8(handle)
    }

}
