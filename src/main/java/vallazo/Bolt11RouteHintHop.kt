/*
 * Describes one hop of a routing hint. The fee and expiry fields use unsigned types, and both HTLC
 * limits default to null.
 */
package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeBolt11RouteHintHop). */
data class Bolt11RouteHintHop (
    var `srcNodeId`: kotlin.String,
    var `shortChannelId`: kotlin.String,
    var `feesBaseMsat`: kotlin.UInt,
    var `feesProportionalMillionths`: kotlin.UInt,
    var `cltvExpiryDelta`: kotlin.UShort,
    var `htlcMinimumMsat`: kotlin.ULong? = null,
    var `htlcMaximumMsat`: kotlin.ULong? = null
) {
    companion object
}
