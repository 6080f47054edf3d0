/*
 * Serializes OutgoingChange as its change field followed by its optional parent record. read must
 * consume the two fields in the same order that write emits them, and the allocated size is the
 * sum of both parts.
 */
package vallazo

public object FfiConverterTypeOutgoingChange : FfiConverterRustBuffer<OutgoingChange> {
    override fun read(buf: ByteBuffer): OutgoingChange {
        return OutgoingChange(
            FfiConverterTypeRecordChange.read(buf),
            FfiConverterOptionalTypeRecord.read(buf),
        )
    }

    override fun allocationSize(value: OutgoingChange) = (
            FfiConverterTypeRecordChange.allocationSize(value.`change`) +
                    FfiConverterOptionalTypeRecord.allocationSize(value.`parent`)
            )

    override fun write(value: OutgoingChange, buf: ByteBuffer) {
        FfiConverterTypeRecordChange.write(value.`change`, buf)
        FfiConverterOptionalTypeRecord.write(value.`parent`, buf)
    }
}
