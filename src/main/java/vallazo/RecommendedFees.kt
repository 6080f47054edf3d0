package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRecommendedFees). */
data class RecommendedFees (
    var `fastestFee`: kotlin.ULong,
    var `halfHourFee`: kotlin.ULong,
    var `hourFee`: kotlin.ULong,
    var `economyFee`: kotlin.ULong,
    var `minimumFee`: kotlin.ULong
) {
    companion object
}
