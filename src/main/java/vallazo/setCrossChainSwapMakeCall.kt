/*
 * Decodes the swap buffer and passes the result to the given Storage's setCrossChainSwap.
 */
package vallazo

suspend fun setCrossChainSwapMakeCall(
    uniffiObj: Storage, 
    swap: RustBufferStruct.ByValue,
) {
    val liftedSwap = FfiConverterTypeStoredCrossChainSwap.lift(swap)
    uniffiObj.setCrossChainSwap(liftedSwap)
}
