/*
 * Converts the provider buffer into a string and asks the storage for the active cross-chain swaps
 * matching it.
 */
package vallazo

internal class ListActiveCrossChainSwapsMakeCall(
    private val uniffiObj: Storage
    , private val provider: RustBufferStruct.ByValue
) {
    suspend operator fun invoke(): List<StoredCrossChainSwap> {
        val s = FfiConverterString.lift(provider)
        return uniffiObj.`listActiveCrossChainSwaps`(s)
    }

}
