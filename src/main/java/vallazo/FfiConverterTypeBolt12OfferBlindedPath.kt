/*
 * Wraps one list of blindedHops strings, and all three methods hand it to the string-sequence
 * converter, so the record adds no bytes of its own.
 */
package vallazo

object FfiConverterTypeBolt12OfferBlindedPath: FfiConverterRustBuffer<Bolt12OfferBlindedPath> {
    override fun read(buf: ByteBuffer) = Bolt12OfferBlindedPath(
        FfiConverterSequenceString.read(buf),
    )

    override fun allocationSize(value: Bolt12OfferBlindedPath) = (
            FfiConverterSequenceString.allocationSize(value.`blindedHops`)
    )

    override fun write(value: Bolt12OfferBlindedPath, buf: ByteBuffer) {
                FfiConverterSequenceString.write(value.`blindedHops`, buf)
    }
}
