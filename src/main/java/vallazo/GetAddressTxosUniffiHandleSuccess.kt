/*
 * Completes the foreign future with a success: the UTXO list is lowered into a buffer, paired with
 * a new status from UniffiRustCallStatusHelper, written out and passed on with the callback data.
 */
package vallazo

internal class GetAddressTxosUniffiHandleSuccess (
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, 
    val uniffiCallbackData: Long,
) : (List<Utxo>) -> Unit {
    override operator fun invoke(
        returnValue: List<Utxo>,
    ) {
        val result = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterSequenceTypeUtxo.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Sync the struct fields into native memory before handing it over
        result.write()
        uniffiFutureCallback.callback(
        uniffiCallbackData,
        
        result,
        )
    }
}
