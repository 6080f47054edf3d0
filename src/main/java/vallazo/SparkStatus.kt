package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSparkStatus reads and writes it. */
data class SparkStatus (
    var `status`: ServiceStatus,
    var `lastUpdated`: kotlin.ULong
) {
    companion object
}
