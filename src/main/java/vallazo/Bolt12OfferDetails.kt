package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBolt12OfferDetails reads and writes it. */
data class Bolt12OfferDetails (
    var `absoluteExpiry`: kotlin.ULong?,
    var `chains`: List<kotlin.String>,
    var `description`: kotlin.String?,
    var `issuer`: kotlin.String?,
    var `minAmount`: Amount?,
    var `offer`: Bolt12Offer,
    var `paths`: List<Bolt12OfferBlindedPath>,
    var `signingPubkey`: kotlin.String?
) {
    companion object
}
