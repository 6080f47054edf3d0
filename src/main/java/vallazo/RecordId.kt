package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRecordId). */
data class RecordId (
    var `type`: kotlin.String,
    var `dataId`: kotlin.String
) {
    companion object
}
