/*
 * Encodes an ExportedTreesEnvelope as the unsigned int version followed by the data string. The
 * version is read before the data, and all three methods keep that same two-field order.
 */
package vallazo

/** Serializes ExportedTreesEnvelope: its fields in declaration order. */
object FfiConverterTypeExportedTreesEnvelope: FfiConverterRustBuffer<ExportedTreesEnvelope> {
    override fun read(buf: ByteBuffer): ExportedTreesEnvelope {
        return ExportedTreesEnvelope(
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ExportedTreesEnvelope) = (
            FfiConverterUInt.allocationSize(value.`version`) +
            FfiConverterString.allocationSize(value.`data`)
    )

    override fun write(value: ExportedTreesEnvelope, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`version`, buf)
        FfiConverterString.write(value.`data`, buf)
    }
}
