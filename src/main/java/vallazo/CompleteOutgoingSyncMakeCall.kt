/*
 * Lifts the record and revision from their foreign representations and passes them to the storage
 * object's completeOutgoingSync.
 */
package vallazo

                suspend fun completeOutgoingSyncMakeCall(
                        uniffiObj: Storage,
                        
                        record: RustBufferStruct.ByValue,
localRevision: Long
                    ) {
                        uniffiObj.`completeOutgoingSync`( FfiConverterTypeRecord.lift(record),FfiConverterULong.lift(localRevision))
                    }
