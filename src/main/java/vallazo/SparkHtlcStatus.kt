package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeSparkHtlcStatus writes ordinal + 1. */
enum class SparkHtlcStatus {
    WAITING_FOR_PREIMAGE,
    PREIMAGE_SHARED,
    RETURNED;
    companion object
}
