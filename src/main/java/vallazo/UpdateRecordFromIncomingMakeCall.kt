/*
 * Lifts the buffer into a record and suspends on storage's update.
 */
package vallazo

internal suspend fun updateRecordFromIncomingMakeCall(storage: Storage, recordBuf: RustBufferStruct.ByValue) {
    val record = FfiConverterTypeRecord.lift(recordBuf)
    return storage.updateRecordFromIncoming(record)
}
