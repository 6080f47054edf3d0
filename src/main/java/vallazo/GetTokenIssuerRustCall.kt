/*
 * Calls the native token-issuer method synchronously on the given handle and returns its pointer
 * result as Any?.
 */
package vallazo

import com.sun.jna.Pointer

class GetTokenIssuerRustCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
    private val handle: Pointer?,
) : (UniffiRustCallStatusStruct.ByReference) -> Any? {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Any? {
        val pointer = UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_token_issuer(handle, status)
        // Runs before the return, so the status is checked with errorHandler before the pointer is
        // returned.
        uniffiCheckCallStatus(errorHandler, status)
        return pointer
    }
}
