package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBolt12OfferDetails reads and writes it. */
data class Bolt12OfferDetails (
    var `absoluteExpiry`: kotlin.ULong? = null,
    var `chains`: List<kotlin.String>,
    var `description`: kotlin.String? = null,
    var `issuer`: kotlin.String? = null,
    var `minAmount`: Amount? = null,
    var `offer`: Bolt12Offer,
    var `paths`: List<Bolt12OfferBlindedPath>,
    var `signingPubkey`: kotlin.String? = null
) {
    companion object
}
