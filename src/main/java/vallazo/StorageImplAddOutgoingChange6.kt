/*
 * Asks UniffiLib to cancel the native u64-result future behind handle.
 */
package vallazo

internal object StorageImplAddOutgoingChange6: Function1<Long, Unit> {
    override operator fun invoke(handle: Long){
        return UniffiLib.ffi_vallazo_rust_future_cancel_u64(handle)
    }

}
