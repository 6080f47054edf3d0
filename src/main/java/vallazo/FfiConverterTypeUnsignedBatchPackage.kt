/*
 * Encodes an unsigned batch package as its id string followed by a raw byte array payload.
 */
package vallazo

/** Serializes UnsignedBatchPackage: its fields in declaration order. */
object FfiConverterTypeUnsignedBatchPackage: FfiConverterRustBuffer<UnsignedBatchPackage> {
    override fun read(buf: ByteBuffer): UnsignedBatchPackage {
        // The id is read before the payload, matching write, and allocationSize sums the same two
        // parts.
        return UnsignedBatchPackage(
            FfiConverterString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: UnsignedBatchPackage) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterByteArray.allocationSize(value.`payload`)
    )

    override fun write(value: UnsignedBatchPackage, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterByteArray.write(value.`payload`, buf)
    }
}
