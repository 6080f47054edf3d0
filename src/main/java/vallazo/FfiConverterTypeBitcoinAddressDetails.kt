/*
 * Encodes BitcoinAddressDetails as three fields in order: the address string, the network, and the
 * payment request source. The last two are delegated to their own converters.
 */
package vallazo

public object FfiConverterTypeBitcoinAddressDetails: FfiConverterRustBuffer<BitcoinAddressDetails> {
    override fun read(buf: ByteBuffer): BitcoinAddressDetails {
        return BitcoinAddressDetails(
            address = FfiConverterString.read(buf),
            network = FfiConverterTypeBitcoinNetwork.read(buf),
            source = FfiConverterTypePaymentRequestSource.read(buf),
        )
    }

    override fun allocationSize(value: BitcoinAddressDetails) = (
            FfiConverterString.allocationSize(value.address) +
            FfiConverterTypeBitcoinNetwork.allocationSize(value.network) +
            FfiConverterTypePaymentRequestSource.allocationSize(value.source)
    )

    /**
     * This field order must match read. Swapping any two lines would make read assign the bytes to
     * the wrong field or fail on the next converter.
     */
    override fun write(value: BitcoinAddressDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.address, buf)
        FfiConverterTypeBitcoinNetwork.write(value.network, buf)
        FfiConverterTypePaymentRequestSource.write(value.source, buf)
    }
}
