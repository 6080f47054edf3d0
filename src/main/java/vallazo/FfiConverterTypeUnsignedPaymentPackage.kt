/*
 * Encodes an unsigned payment package in the same layout as the other unsigned package converters:
 * the id string, then the payload bytes.
 */
package vallazo

/** Serializes UnsignedPaymentPackage: its fields in declaration order. */
object FfiConverterTypeUnsignedPaymentPackage: FfiConverterRustBuffer<UnsignedPaymentPackage> {
    override fun read(buf: ByteBuffer): UnsignedPaymentPackage {
        return UnsignedPaymentPackage(
            FfiConverterString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: UnsignedPaymentPackage) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterByteArray.allocationSize(value.`payload`)
    )

    /**
     * write emits the id before the payload, so read, which takes the id first, recovers both
     * fields.
     */
    override fun write(value: UnsignedPaymentPackage, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterByteArray.write(value.`payload`, buf)
    }
}
