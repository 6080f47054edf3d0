/*
 * Releases the native i8-result future behind handle through UniffiLib.
 */
package vallazo

internal object StorageImplApplyPaymentUpdate5: Function1<Long, Unit> {
    override operator fun invoke(handle: Long){
        return UniffiLib.ffi_vallazo_rust_future_free_i8(handle)
    }

}
