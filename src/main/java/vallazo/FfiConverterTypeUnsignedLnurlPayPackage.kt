/*
 * Carries an unsigned LNURL-pay package as an id string and then a payload byte array, using the
 * string and byte array converters.
 */
package vallazo

/** Serializes UnsignedLnurlPayPackage: its fields in declaration order. */
object FfiConverterTypeUnsignedLnurlPayPackage: FfiConverterRustBuffer<UnsignedLnurlPayPackage> {
    override fun read(buf: ByteBuffer): UnsignedLnurlPayPackage {
        return UnsignedLnurlPayPackage(
            FfiConverterString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    /**
     * The size grows with both the id text and the payload length, because each converter reports
     * the size of its own field.
     */
    override fun allocationSize(value: UnsignedLnurlPayPackage) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterByteArray.allocationSize(value.`payload`)
    )

    override fun write(value: UnsignedLnurlPayPackage, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterByteArray.write(value.`payload`, buf)
    }
}
