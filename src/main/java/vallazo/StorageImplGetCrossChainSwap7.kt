/*
 * Lifts the result buffer through FfiConverterOptionalTypeStoredCrossChainSwap, yielding null when
 * the encoded option holds no value.
 */
package vallazo

internal object StorageImplGetCrossChainSwap7: (RustBufferStruct.ByValue) -> StoredCrossChainSwap? {
  override fun invoke(it: RustBufferStruct.ByValue): StoredCrossChainSwap? = 
    
    FfiConverterOptionalTypeStoredCrossChainSwap.lift(
        it
    )
  }
