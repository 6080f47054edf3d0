/*
 * Completes the foreign future with a success: the UTXO list is lowered into a buffer, combined
 * with a new status from UniffiRustCallStatusHelper, written out and handed over with the callback
 * data.
 */
package vallazo

internal class GetAddressUtxosUniffiHandleSuccess (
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
