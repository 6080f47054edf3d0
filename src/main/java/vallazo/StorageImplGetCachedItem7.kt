/*
 * Lifts the result buffer into a nullable String through FfiConverterOptionalString.
 */
package vallazo

internal object StorageImplGetCachedItem7: (RustBufferStruct.ByValue) -> String? {
  override fun invoke(it: RustBufferStruct.ByValue): String? = 
    
    FfiConverterOptionalString.lift(
        it
    )
  }
