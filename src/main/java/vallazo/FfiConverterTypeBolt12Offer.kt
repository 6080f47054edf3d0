/*
 * Moves a Bolt12Offer through a byte buffer as the offer string followed by its source, with each
 * field handled by that field's own converter.
 */
package vallazo

object FfiConverterTypeBolt12Offer: FfiConverterRustBuffer<Bolt12Offer> {
    /**
     * Fields are read in the same order that write emits them, so both methods must change
     * together.
     */
    override fun read(buf: ByteBuffer) = Bolt12Offer(
        FfiConverterString.read(buf),
        FfiConverterTypePaymentRequestSource.read(buf),
    )

    override fun allocationSize(value: Bolt12Offer) = (
            FfiConverterString.allocationSize(value.`offer`) +
            FfiConverterTypePaymentRequestSource.allocationSize(value.`source`)
    )

    override fun write(value: Bolt12Offer, buf: ByteBuffer) {
                FfiConverterString.write(value.`offer`, buf)
                FfiConverterTypePaymentRequestSource.write(value.`source`, buf)
    }
}
