package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBolt12OfferBlindedPath reads and writes it. */
data class Bolt12OfferBlindedPath (
    var `blindedHops`: List<kotlin.String>
) {
    companion object
}
