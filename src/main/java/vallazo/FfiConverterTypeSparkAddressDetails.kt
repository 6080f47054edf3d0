/*
 * Encodes Spark address details as two strings, the address and the identity public key, then the
 * network and the request source.
 */
package vallazo

/** Serializes SparkAddressDetails: its fields in declaration order. */
object FfiConverterTypeSparkAddressDetails: FfiConverterRustBuffer<SparkAddressDetails> {
    override fun read(buf: ByteBuffer): SparkAddressDetails {
        // The two leading strings share a converter, so their positions alone decide which is the
        // address and which is the key; read and write both keep the address first.
        return SparkAddressDetails(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeBitcoinNetwork.read(buf),
            FfiConverterTypePaymentRequestSource.read(buf),
        )
    }

    override fun allocationSize(value: SparkAddressDetails) = (
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterString.allocationSize(value.`identityPublicKey`) +
            FfiConverterTypeBitcoinNetwork.allocationSize(value.`network`) +
            FfiConverterTypePaymentRequestSource.allocationSize(value.`source`)
    )

    override fun write(value: SparkAddressDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`address`, buf)
        FfiConverterString.write(value.`identityPublicKey`, buf)
        FfiConverterTypeBitcoinNetwork.write(value.`network`, buf)
        FfiConverterTypePaymentRequestSource.write(value.`source`, buf)
    }
}
