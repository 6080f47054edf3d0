/*
 * Converts RecordId as two strings, type then dataId. The Record and RecordChange converters both
 * embed this layout, so any change to it also changes theirs.
 */
package vallazo

/** Serializes RecordId: its fields in declaration order. */
object FfiConverterTypeRecordId: FfiConverterRustBuffer<RecordId> {
    override fun read(buf: ByteBuffer): RecordId {
        return RecordId(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RecordId) = (
            FfiConverterString.allocationSize(value.`type`) +
            FfiConverterString.allocationSize(value.`dataId`)
    )

    override fun write(value: RecordId, buf: ByteBuffer) {
        FfiConverterString.write(value.`type`, buf)
        FfiConverterString.write(value.`dataId`, buf)
    }
}
