/*
 * Wraps the freeing of one native object, held as a JNA Pointer, in a function of a call status.
 */
package vallazo

import com.sun.jna.Pointer

class BreezSdkUniffiPointerDestroyerInlinedRustCall(

    private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
    private val ptr: Pointer,
) : (UniffiRustCallStatusStruct.ByReference) -> Unit {

    override fun invoke(
        status: UniffiRustCallStatusStruct.ByReference,
    ) {
        UniffiLib.uniffi_vallazo_fn_free_breezsdk(ptr, status)
        // This runs only after the free call has filled status, so the check sees that call's
        // outcome, and the given handler decides what its error becomes.
        uniffiCheckCallStatus(errorHandler, status)
    }
}
