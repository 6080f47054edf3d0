package vallazo

// Frees the native signer behind the pointer, then checks the call status.
internal class ExternalSparkSignerImplUniffiPointerDestroyerDestroyLambda1InlinedUniffiRustCall1(
private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
private val ptr: com.sun.jna.Pointer,
) : kotlin.jvm.internal.Lambda<Unit>(1),
    (UniffiRustCallStatusStruct.ByReference) -> Unit {
    /**
     * Runs once per pointer; calling it again would free the same native signer twice.
     */
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference) {
        UniffiLib.uniffi_vallazo_fn_free_externalsparksigner(
            ptr,
            status,
        )
        // Checked only after the free call has filled in the status, so a native failure is not
        // missed.
        uniffiCheckCallStatus(errorHandler, status)
    }
}
