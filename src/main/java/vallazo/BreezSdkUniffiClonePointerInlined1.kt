package vallazo

import com.sun.jna.Pointer

// Clones the native handle of the SDK and checks the call status afterwards.
class BreezSdkUniffiClonePointerInlined1(
    val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
    val sdk: BreezSdk,
) : (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    /**
     * sdk.pointer!! throws before any native call is made if the pointer is null.
     */
    override operator fun invoke(uniffiRustCallStatus: UniffiRustCallStatusStruct.ByReference) =
        UniffiLib.uniffi_vallazo_fn_clone_breezsdk(
            sdk.pointer!!,
            uniffiRustCallStatus,
        ).also {
            // Runs after the clone returns, so a failed status throws instead of returning the
            // pointer.
            uniffiCheckCallStatus(
                errorHandler,
                uniffiRustCallStatus,
            )
        }
}
