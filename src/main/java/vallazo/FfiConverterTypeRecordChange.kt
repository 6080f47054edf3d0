/*
 * Converts RecordChange with the same kinds of parts as Record but in a different order: id,
 * schemaVersion, the updatedFields map, and localRevision last. Because of that, bytes written by
 * one converter cannot be read by the other, and any field reorder here must be made in read,
 * write and allocationSize together.
 */
package vallazo

/** Serializes RecordChange: its fields in declaration order. */
object FfiConverterTypeRecordChange: FfiConverterRustBuffer<RecordChange> {
    override fun read(buf: ByteBuffer): RecordChange {
        return RecordChange(
            FfiConverterTypeRecordId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: RecordChange) = (
            FfiConverterTypeRecordId.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`schemaVersion`) +
            FfiConverterMapStringString.allocationSize(value.`updatedFields`) +
            FfiConverterULong.allocationSize(value.`localRevision`)
    )

    override fun write(value: RecordChange, buf: ByteBuffer) {
        FfiConverterTypeRecordId.write(value.`id`, buf)
        FfiConverterString.write(value.`schemaVersion`, buf)
        FfiConverterMapStringString.write(value.`updatedFields`, buf)
        FfiConverterULong.write(value.`localRevision`, buf)
    }
}
