/*
 * Encodes an ExternalNewLeafKey as the leafId string followed by the publicKey byte array. read
 * takes them in that order and passes them to the constructor by position, so write and
 * allocationSize must follow the same order.
 */
package vallazo

/** Serializes ExternalNewLeafKey: its fields in declaration order. */
object FfiConverterTypeExternalNewLeafKey: FfiConverterRustBuffer<ExternalNewLeafKey> {
    override fun read(buf: ByteBuffer): ExternalNewLeafKey {
        return ExternalNewLeafKey(
            FfiConverterString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalNewLeafKey) = (
            FfiConverterString.allocationSize(value.`leafId`) +
            FfiConverterByteArray.allocationSize(value.`publicKey`)
    )

    override fun write(value: ExternalNewLeafKey, buf: ByteBuffer) {
        FfiConverterString.write(value.`leafId`, buf)
        FfiConverterByteArray.write(value.`publicKey`, buf)
    }
}
