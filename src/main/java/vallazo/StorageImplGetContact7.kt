/*
 * Lifts the result buffer into a non-null Contact through FfiConverterTypeContact.
 */
package vallazo

internal object StorageImplGetContact7: (RustBufferStruct.ByValue) -> Contact {
  override fun invoke(it: RustBufferStruct.ByValue): Contact = 
    
    FfiConverterTypeContact.lift(
        it
    )
  }
