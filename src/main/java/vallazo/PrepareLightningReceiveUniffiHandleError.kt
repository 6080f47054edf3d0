/*
 * Reports a failed lightning receive preparation through the foreign future callback. It pairs the
 * given call status with a freshly allocated, empty return buffer and passes back the callback
 * data.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal class `PrepareLightningReceiveUniffiHandleError`(private val uniffiFutureCallback: `UniffiForeignFutureCompleteRustBuffer`, private val uniffiCallbackData: Long,): (`UniffiRustCallStatusStruct`.`ByValue`) -> Unit {
    override fun invoke(uniffiCallStatus: `UniffiRustCallStatusStruct`.`ByValue`) {
        val uniffiReturnStruct = `UniffiForeignFutureStructRustBufferStruct`.UniffiByValue(`RustBufferHelper`.allocValue(), uniffiCallStatus)
        uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturnStruct)
    }
}
