/*
 * Completes a native future with a RecommendedFees result. The value is lowered into a buffer and
 * paired with a status from UniffiRustCallStatusHelper.allocValue(), then handed to the callback
 * with its data.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private class RecommendedFeesHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (RecommendedFees) -> Unit {
    override fun invoke(returnValue: RecommendedFees) {
        val uniffiResult = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypeRecommendedFees.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copy the struct fields into native memory before handing it over
        uniffiResult.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            uniffiResult,
        )
    }
}
