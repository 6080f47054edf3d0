/*
 * Converts the records buffer into a sequence of records and passes it to the storage object's
 * insertIncomingRecords method.
 */
package vallazo

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal suspend fun `insertIncomingRecordsMakeCall`(
            uniffiCallbackObj: Storage,
            `records`: RustBufferStruct.ByValue,
    ) {
            uniffiCallbackObj.`insertIncomingRecords`(
                    FfiConverterSequenceTypeRecord.lift(`records`)
            )
    }
