/*
 * Encodes HTLC details as the payment hash, an optional preimage, the expiry time and the HTLC
 * status enum, in that order.
 */
package vallazo

/** Serializes SparkHtlcDetails: its fields in declaration order. */
object FfiConverterTypeSparkHtlcDetails: FfiConverterRustBuffer<SparkHtlcDetails> {
    override fun read(buf: ByteBuffer): SparkHtlcDetails {
        // preimage may be null; the optional string converter encodes that case, so this code has
        // no branch for it.
        return SparkHtlcDetails(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeSparkHtlcStatus.read(buf),
        )
    }

    /**
     * The status always adds a fixed 4 bytes to the sum.
     */
    override fun allocationSize(value: SparkHtlcDetails) = (
            FfiConverterString.allocationSize(value.`paymentHash`) +
            FfiConverterOptionalString.allocationSize(value.`preimage`) +
            FfiConverterULong.allocationSize(value.`expiryTime`) +
            FfiConverterTypeSparkHtlcStatus.allocationSize(value.`status`)
    )

    override fun write(value: SparkHtlcDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`paymentHash`, buf)
        FfiConverterOptionalString.write(value.`preimage`, buf)
        FfiConverterULong.write(value.`expiryTime`, buf)
        FfiConverterTypeSparkHtlcStatus.write(value.`status`, buf)
    }
}
