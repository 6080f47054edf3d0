/*
 * Reports a failed static deposit public key call through the foreign future callback. It pairs
 * the given call status with a freshly allocated, empty return buffer and passes the callback data
 * back unchanged.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal class `GetStaticDepositPublicKeyUniffiHandleError`(private val uniffiFutureCallback: `UniffiForeignFutureCompleteRustBuffer`, private val uniffiCallbackData: Long,): (`UniffiRustCallStatusStruct`.`ByValue`) -> Unit {
    override fun invoke(uniffiCallStatus: `UniffiRustCallStatusStruct`.`ByValue`) {
        val uniffiReturnStruct = `UniffiForeignFutureStructRustBufferStruct`.UniffiByValue(`RustBufferHelper`.allocValue(), uniffiCallStatus)
        uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturnStruct)
    }
}
