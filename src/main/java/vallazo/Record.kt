package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRecord). */
data class Record (
    var `id`: RecordId,
    var `revision`: kotlin.ULong,
    var `schemaVersion`: kotlin.String,
    var `data`: Map<kotlin.String, kotlin.String>
) {
    companion object
}
