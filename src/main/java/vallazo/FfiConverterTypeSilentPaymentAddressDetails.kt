/*
 * Encodes silent payment address details as the address string, then the network, then the request
 * source, each through its own converter.
 */
package vallazo

/** Serializes SilentPaymentAddressDetails: its fields in declaration order. */
object FfiConverterTypeSilentPaymentAddressDetails: FfiConverterRustBuffer<SilentPaymentAddressDetails> {
    override fun read(buf: ByteBuffer): SilentPaymentAddressDetails {
        // This code adds no field markers, so read relies on taking fields in the order write puts
        // them; changing one order without the other corrupts every field after the change.
        return SilentPaymentAddressDetails(
            FfiConverterString.read(buf),
            FfiConverterTypeBitcoinNetwork.read(buf),
            FfiConverterTypePaymentRequestSource.read(buf),
        )
    }

    override fun allocationSize(value: SilentPaymentAddressDetails) = (
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterTypeBitcoinNetwork.allocationSize(value.`network`) +
            FfiConverterTypePaymentRequestSource.allocationSize(value.`source`)
    )

    override fun write(value: SilentPaymentAddressDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`address`, buf)
        FfiConverterTypeBitcoinNetwork.write(value.`network`, buf)
        FfiConverterTypePaymentRequestSource.write(value.`source`, buf)
    }
}
