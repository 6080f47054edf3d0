/*
 * Encodes Bolt12OfferDetails as eight fields in a fixed order, each passed to the converter for
 * its own type, including the nested Bolt12Offer converter and a list of blinded paths.
 * allocationSize adds up the same eight parts, so a caller can size the buffer before write fills
 * it.
 */
package vallazo

object FfiConverterTypeBolt12OfferDetails: FfiConverterRustBuffer<Bolt12OfferDetails> {
    /**
     * Constructor arguments are positional, so this order must match both the record's parameters
     * and write's order: absoluteExpiry, chains, description, issuer, minAmount, offer, paths,
     * signingPubkey.
     */
    override fun read(buf: ByteBuffer) = Bolt12OfferDetails(
        FfiConverterOptionalULong.read(buf),
        FfiConverterSequenceString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalTypeAmount.read(buf),
        FfiConverterTypeBolt12Offer.read(buf),
        FfiConverterSequenceTypeBolt12OfferBlindedPath.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    override fun allocationSize(value: Bolt12OfferDetails) = (
            FfiConverterOptionalULong.allocationSize(value.`absoluteExpiry`) +
            FfiConverterSequenceString.allocationSize(value.`chains`) +
            FfiConverterOptionalString.allocationSize(value.`description`) +
            FfiConverterOptionalString.allocationSize(value.`issuer`) +
            FfiConverterOptionalTypeAmount.allocationSize(value.`minAmount`) +
            FfiConverterTypeBolt12Offer.allocationSize(value.`offer`) +
            FfiConverterSequenceTypeBolt12OfferBlindedPath.allocationSize(value.`paths`) +
            FfiConverterOptionalString.allocationSize(value.`signingPubkey`)
    )

    override fun write(value: Bolt12OfferDetails, buf: ByteBuffer) {
                FfiConverterOptionalULong.write(value.`absoluteExpiry`, buf)
                FfiConverterSequenceString.write(value.`chains`, buf)
                FfiConverterOptionalString.write(value.`description`, buf)
                FfiConverterOptionalString.write(value.`issuer`, buf)
                FfiConverterOptionalTypeAmount.write(value.`minAmount`, buf)
                // The nested offer is written inline through its own converter, so its string and
                // source are placed between minAmount and paths.
                FfiConverterTypeBolt12Offer.write(value.`offer`, buf)
                FfiConverterSequenceTypeBolt12OfferBlindedPath.write(value.`paths`, buf)
                FfiConverterOptionalString.write(value.`signingPubkey`, buf)
    }
}
