/*
 * Reports a failed claim preparation through the foreign future callback. It pairs the given call
 * status with a freshly allocated, empty return buffer and returns the callback data unchanged.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal class `PrepareClaimUniffiHandleError`(private val uniffiFutureCallback: `UniffiForeignFutureCompleteRustBuffer`, private val uniffiCallbackData: Long,): (`UniffiRustCallStatusStruct`.`ByValue`) -> Unit {
    override fun invoke(uniffiCallStatus: `UniffiRustCallStatusStruct`.`ByValue`) {
        val uniffiReturnStruct = `UniffiForeignFutureStructRustBufferStruct`.UniffiByValue(`RustBufferHelper`.allocValue(), uniffiCallStatus)
        uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturnStruct)
    }
}
