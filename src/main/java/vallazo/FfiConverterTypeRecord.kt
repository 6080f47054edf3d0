/*
 * Converts Record as its RecordId, a ULong revision, the schemaVersion string and the data map of
 * strings to strings. The id is nested through the RecordId converter and the map through the map
 * converter, so each must read back exactly what it wrote before the next field starts.
 */
package vallazo

/** Serializes Record: its fields in declaration order. */
object FfiConverterTypeRecord: FfiConverterRustBuffer<Record> {
    override fun read(buf: ByteBuffer): Record {
        return Record(
            FfiConverterTypeRecordId.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
        )
    }

    override fun allocationSize(value: Record) = (
            FfiConverterTypeRecordId.allocationSize(value.`id`) +
            FfiConverterULong.allocationSize(value.`revision`) +
            FfiConverterString.allocationSize(value.`schemaVersion`) +
            FfiConverterMapStringString.allocationSize(value.`data`)
    )

    override fun write(value: Record, buf: ByteBuffer) {
        FfiConverterTypeRecordId.write(value.`id`, buf)
        FfiConverterULong.write(value.`revision`, buf)
        FfiConverterString.write(value.`schemaVersion`, buf)
        FfiConverterMapStringString.write(value.`data`, buf)
    }
}
