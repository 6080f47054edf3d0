/*
 * Asks UniffiLib to cancel the native unit-result future behind handle.
 */
package vallazo

internal object StorageImplAddDeposit6: Function1<Long, Unit> {
    override operator fun invoke(handle: Long){
        return UniffiLib.ffi_vallazo_rust_future_cancel_void(handle)
    }

}
