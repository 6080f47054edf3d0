/*
 * Bundles the wallet settings that ConnectRequest carries along with a seed and a storage
 * directory. Fields without a default must be supplied: network, the sync interval and three
 * booleans. Every nullable setting defaults to null.
 */
package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeConfig). */
data class Config (
    var `apiKey`: kotlin.String? = null,
    var `network`: Network,
    var `syncIntervalSecs`: kotlin.UInt,
    var `maxDepositClaimFee`: MaxFee? = null,
    var `lnurlDomain`: kotlin.String? = null,
    var `preferSparkOverLightning`: kotlin.Boolean,
    var `externalInputParsers`: List<ExternalInputParser>? = null,
    var `useDefaultExternalInputParsers`: kotlin.Boolean,
    var `realTimeSyncServerUrl`: kotlin.String? = null,
    var `privateEnabledDefault`: kotlin.Boolean,
    var `leafOptimizationConfig`: LeafOptimizationConfig? = null,
    var `stableBalanceConfig`: StableBalanceConfig? = null,
    var `sparkConfig`: SparkConfig? = null
) {
    companion object
}
