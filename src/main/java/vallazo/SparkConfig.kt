package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSparkConfig). */
data class SparkConfig (
    var `coordinatorIdentifier`: kotlin.String,
    var `threshold`: kotlin.UInt,
    var `signingOperators`: List<SparkSigningOperator>,
    var `sspConfig`: SparkSspConfig,
    var `expectedWithdrawBondSats`: kotlin.ULong,
    var `expectedWithdrawRelativeBlockLocktime`: kotlin.ULong
) {
    companion object
}
