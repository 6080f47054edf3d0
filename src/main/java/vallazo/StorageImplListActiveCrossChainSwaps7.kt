/*
 * Turns the returned buffer into a list of StoredCrossChainSwap values, using
 * FfiConverterSequenceTypeStoredCrossChainSwap.
 */
package vallazo

internal object StorageImplListActiveCrossChainSwaps7 : (RustBufferStruct.ByValue) -> List<StoredCrossChainSwap> {
    override fun invoke(ret: RustBufferStruct.ByValue): List<StoredCrossChainSwap> = FfiConverterSequenceTypeStoredCrossChainSwap.lift(ret)
}
