package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRecordChange). */
data class RecordChange (
    var `id`: RecordId,
    var `schemaVersion`: kotlin.String,
    var `updatedFields`: Map<kotlin.String, kotlin.String>,
    var `localRevision`: kotlin.ULong
) {
    companion object
}
