/*
 * Serializes ConversionDetails as its status followed by its conversions sequence, with no tag or
 * length of its own. read, write and allocationSize must all walk these two fields in this same
 * order, and the size is simply their sum.
 */
package vallazo

public object FfiConverterTypeConversionDetails: FfiConverterRustBuffer<ConversionDetails> {
    override fun read(buf: ByteBuffer): ConversionDetails {
        return ConversionDetails(
            FfiConverterTypeConversionStatus.read(buf),
            FfiConverterSequenceTypeConversion.read(buf),
        )
    }

    override fun allocationSize(value: ConversionDetails) = (
            FfiConverterTypeConversionStatus.allocationSize(value.`status`)
            + FfiConverterSequenceTypeConversion.allocationSize(value.`conversions`)
    )

    override fun write(value: ConversionDetails, buf: ByteBuffer) {
        FfiConverterTypeConversionStatus.write(value.`status`, buf)
        FfiConverterSequenceTypeConversion.write(value.`conversions`, buf)
    }
}
