/*
 * Converts LnurlPayContext as a required domain string followed by an optional comment, and
 * allocationSize adds both converters' sizes so that it matches what write emits, whether or not
 * comment is null.
 */
package vallazo

/** Serializes LnurlPayContext: its fields in declaration order. */
object FfiConverterTypeLnurlPayContext: FfiConverterRustBuffer<LnurlPayContext> {
    override fun read(buf: ByteBuffer): LnurlPayContext {
        return LnurlPayContext(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: LnurlPayContext) = (
            FfiConverterString.allocationSize(value.`domain`) +
            FfiConverterOptionalString.allocationSize(value.`comment`)
    )

    override fun write(value: LnurlPayContext, buf: ByteBuffer) {
        FfiConverterString.write(value.`domain`, buf)
        FfiConverterOptionalString.write(value.`comment`, buf)
    }
}
