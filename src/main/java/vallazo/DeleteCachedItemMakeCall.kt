/*
 * Lifts the key from its Rust buffer as a string and deletes that cached item from storage.
 */
package vallazo

                suspend fun deleteCachedItemMakeCall(
                        uniffiObj: Storage,
                        
                        key: RustBufferStruct.ByValue
                    ) {
                        uniffiObj.`deleteCachedItem`( FfiConverterString.lift(key))
                    }
