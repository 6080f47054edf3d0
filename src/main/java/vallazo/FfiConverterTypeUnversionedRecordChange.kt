/*
 * Encodes and decodes an UnversionedRecordChange as its record id, schema version string and
 * string map of updated fields, placed back to back with no tag, so read, write and allocationSize
 * must keep one field order.
 */
package vallazo

public object FfiConverterTypeUnversionedRecordChange: FfiConverterRustBuffer<UnversionedRecordChange> {
    override fun read(buf: ByteBuffer): UnversionedRecordChange {
        return UnversionedRecordChange(
            FfiConverterTypeRecordId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
        )
    }

    /**
     * A plain sum of three field sizes, since this level adds no tag or prefix.
     */
    override fun allocationSize(value: UnversionedRecordChange) = (
            FfiConverterTypeRecordId.allocationSize(value.`id`)
            + FfiConverterString.allocationSize(value.`schemaVersion`)
            + FfiConverterMapStringString.allocationSize(value.`updatedFields`)
    )

    override fun write(value: UnversionedRecordChange, buf: ByteBuffer) {
        FfiConverterTypeRecordId.write(value.`id`, buf)
        FfiConverterString.write(value.`schemaVersion`, buf)
        FfiConverterMapStringString.write(value.`updatedFields`, buf)
    }
}
