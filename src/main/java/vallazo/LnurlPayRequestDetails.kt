/*
 * Holds ten mutable fields. Only address, allowsNostr and nostrPubkey are nullable and default to
 * null, so the other seven must be given to the constructor.
 */
package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeLnurlPayRequestDetails). */
data class LnurlPayRequestDetails (
    var `callback`: kotlin.String,
    var `minSendable`: kotlin.ULong,
    var `maxSendable`: kotlin.ULong,
    var `metadataStr`: kotlin.String,
    var `commentAllowed`: kotlin.UShort,
    var `domain`: kotlin.String,
    var `url`: kotlin.String,
    var `address`: kotlin.String? = null,
    var `allowsNostr`: kotlin.Boolean? = null,
    var `nostrPubkey`: kotlin.String? = null
) {
    companion object
}
