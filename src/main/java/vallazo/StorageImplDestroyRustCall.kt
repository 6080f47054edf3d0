package vallazo

import com.sun.jna.Pointer

// Frees the native storage object, then checks the call status.
class StorageImplDestroyRustCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
    private val ptr: Pointer
) : Function1<UniffiRustCallStatusStruct.ByReference, Unit> {
    /**
     * The status check runs only after the free call returns, never before.
     */
    override operator fun invoke(status: UniffiRustCallStatusStruct.ByReference){
        // A failed free surfaces through errorHandler; the pointer is already handed over.
        return UniffiLib.uniffi_vallazo_fn_free_storage(ptr, status)
                .also { uniffiCheckCallStatus(errorHandler, status) }
    }
}
