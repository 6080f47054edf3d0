/*
 * Reads and writes LnurlAuthRequestDetails as k1, the optional action, domain and url, one after
 * another with no tags or separators between them, so read must call the converters in exactly the
 * order write uses.
 */
package vallazo

/** Serializes LnurlAuthRequestDetails: its fields in declaration order. */
object FfiConverterTypeLnurlAuthRequestDetails: FfiConverterRustBuffer<LnurlAuthRequestDetails> {
    /**
     * The constructor arguments are positional, so each read fills the parameter that matches its
     * place in the byte stream.
     */
    override fun read(buf: ByteBuffer): LnurlAuthRequestDetails {
        return LnurlAuthRequestDetails(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LnurlAuthRequestDetails) = (
            FfiConverterString.allocationSize(value.`k1`) +
            FfiConverterOptionalString.allocationSize(value.`action`) +
            FfiConverterString.allocationSize(value.`domain`) +
            FfiConverterString.allocationSize(value.`url`)
    )

    override fun write(value: LnurlAuthRequestDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`k1`, buf)
        FfiConverterOptionalString.write(value.`action`, buf)
        FfiConverterString.write(value.`domain`, buf)
        FfiConverterString.write(value.`url`, buf)
    }
}
