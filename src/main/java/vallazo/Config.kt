package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeConfig). */
data class Config (
    var `apiKey`: kotlin.String?,
    var `network`: Network,
    var `syncIntervalSecs`: kotlin.UInt,
    var `maxDepositClaimFee`: MaxFee?,
    var `lnurlDomain`: kotlin.String?,
    var `preferSparkOverLightning`: kotlin.Boolean,
    var `externalInputParsers`: List<ExternalInputParser>?,
    var `useDefaultExternalInputParsers`: kotlin.Boolean,
    var `realTimeSyncServerUrl`: kotlin.String?,
    var `privateEnabledDefault`: kotlin.Boolean,
    var `leafOptimizationConfig`: LeafOptimizationConfig?,
    var `stableBalanceConfig`: StableBalanceConfig?,
    var `sparkConfig`: SparkConfig?
) {
    companion object
}
