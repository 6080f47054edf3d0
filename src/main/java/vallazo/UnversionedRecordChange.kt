package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUnversionedRecordChange reads and writes it. */
data class UnversionedRecordChange (
    var `id`: RecordId,
    var `schemaVersion`: kotlin.String,
    var `updatedFields`: Map<kotlin.String, kotlin.String>
) {
    companion object
}
