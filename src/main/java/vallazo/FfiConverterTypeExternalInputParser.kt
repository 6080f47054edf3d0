/*
 * Encodes an ExternalInputParser as three strings: providerId, inputRegex and parserUrl. All three
 * use the same String converter, so nothing but position separates them and a misordered call
 * would still compile. read, allocationSize and write must therefore keep this order.
 */
package vallazo

/** Serializes ExternalInputParser: its fields in declaration order. */
object FfiConverterTypeExternalInputParser: FfiConverterRustBuffer<ExternalInputParser> {
    override fun read(buf: ByteBuffer): ExternalInputParser {
        return ExternalInputParser(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ExternalInputParser) = (
            FfiConverterString.allocationSize(value.`providerId`) +
            FfiConverterString.allocationSize(value.`inputRegex`) +
            FfiConverterString.allocationSize(value.`parserUrl`)
    )

    override fun write(value: ExternalInputParser, buf: ByteBuffer) {
        FfiConverterString.write(value.`providerId`, buf)
        FfiConverterString.write(value.`inputRegex`, buf)
        FfiConverterString.write(value.`parserUrl`, buf)
    }
}
