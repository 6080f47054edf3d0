/*
 * Writes LnurlInfo as url and then bech32, two strings back to back, and read takes them in that
 * same order, so swapping the order on either side would put each string into the other field.
 */
package vallazo

/** Serializes LnurlInfo: its fields in declaration order. */
object FfiConverterTypeLnurlInfo: FfiConverterRustBuffer<LnurlInfo> {
    override fun read(buf: ByteBuffer): LnurlInfo {
        return LnurlInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LnurlInfo) = (
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterString.allocationSize(value.`bech32`)
    )

    override fun write(value: LnurlInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`url`, buf)
        FfiConverterString.write(value.`bech32`, buf)
    }
}
