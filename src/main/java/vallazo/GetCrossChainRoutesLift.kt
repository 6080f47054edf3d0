/*
 * Decodes a completed future's raw buffer into a list of CrossChainRoutePair through the sequence
 * converter.
 */
package vallazo

internal object GetCrossChainRoutesLift : (RustBufferStruct.ByValue) -> List<CrossChainRoutePair> {
    override fun invoke(returnValue: RustBufferStruct.ByValue): List<CrossChainRoutePair> {
        return FfiConverterSequenceTypeCrossChainRoutePair.lift(returnValue)
    }
}
