/*
 * Completes the native unit-result future behind handle through UniffiLib, and the status struct
 * receives the call's outcome.
 */
package vallazo

internal object StorageImplCompleteOutgoingSync4: Function2<Long, UniffiRustCallStatusStruct.ByReference, Unit> {
    override operator fun invoke(handle: Long, status: UniffiRustCallStatusStruct.ByReference){
        return UniffiLib.ffi_vallazo_rust_future_complete_void(handle, status)

    }

}
