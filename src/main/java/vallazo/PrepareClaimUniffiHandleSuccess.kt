/*
 * Completes the claim preparation future on success. It lowers the prepared claim into a buffer
 * and pairs it with a freshly allocated call status before invoking the callback with its data.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal class `PrepareClaimUniffiHandleSuccess`(private val uniffiFutureCallback: `UniffiForeignFutureCompleteRustBuffer`, private val uniffiCallbackData: Long,): (ExternalPreparedClaim) -> Unit {
    override fun invoke(uniffiReturnValue: ExternalPreparedClaim) {
        // write() copies the struct's fields into native memory so the callback sees the lowered
        // values.
        val uniffiReturnStruct = `UniffiForeignFutureStructRustBufferStruct`.UniffiByValue(`FfiConverterTypeExternalPreparedClaim`.lower(uniffiReturnValue), `UniffiRustCallStatusHelper`.allocValue()).apply {
            write()
        }
        uniffiFutureCallback.callback(uniffiCallbackData,uniffiReturnStruct)
    }
}
