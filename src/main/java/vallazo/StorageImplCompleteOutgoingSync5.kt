/*
 * Releases the native unit-result future behind handle through UniffiLib.
 */
package vallazo

internal object StorageImplCompleteOutgoingSync5: Function1<Long, Unit> {
    override operator fun invoke(handle: Long){
        return UniffiLib.ffi_vallazo_rust_future_free_void(handle)
    }

}
