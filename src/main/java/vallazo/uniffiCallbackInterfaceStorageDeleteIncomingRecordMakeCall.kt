package vallazo

// Needs to be `suspend` because `deleteIncomingRecord` is `suspend`
internal suspend fun `uniffiCallbackInterfaceStorageDeleteIncomingRecordMakeCall`(`storage`: Storage, `record`: RustBufferStruct.ByValue): Unit {
    // The record buffer is deserialized into a Record before reaching storage.
    `storage`.`deleteIncomingRecord`(
        FfiConverterTypeRecord.lift(`record`),
    )
}
