/*
 * Encodes HTLC options as the payment hash string followed by the expiry duration in seconds as an
 * unsigned long.
 */
package vallazo

/** Serializes SparkHtlcOptions: its fields in declaration order. */
object FfiConverterTypeSparkHtlcOptions: FfiConverterRustBuffer<SparkHtlcOptions> {
    override fun read(buf: ByteBuffer): SparkHtlcOptions {
        return SparkHtlcOptions(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the hash's size plus the duration's size, the same two parts write emits, in the
     * same order.
     */
    override fun allocationSize(value: SparkHtlcOptions) = (
            FfiConverterString.allocationSize(value.`paymentHash`) +
            FfiConverterULong.allocationSize(value.`expiryDurationSecs`)
    )

    override fun write(value: SparkHtlcOptions, buf: ByteBuffer) {
        FfiConverterString.write(value.`paymentHash`, buf)
        FfiConverterULong.write(value.`expiryDurationSecs`, buf)
    }
}
