/*
 * Encodes the two LnurlCallbackStatus variants with a leading tag that read switches on, and only
 * ErrorStatus carries a payload string after that tag.
 */
package vallazo

/** Serializes LnurlCallbackStatus: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeLnurlCallbackStatus: FfiConverterRustBuffer<LnurlCallbackStatus> {
    override fun read(buf: ByteBuffer): LnurlCallbackStatus {
        // A tag other than 1 or 2, such as 0 from a zeroed buffer, falls into the else branch and
        // throws.
        return when (buf.getInt()) {
            1 -> LnurlCallbackStatus.Ok
            2 -> LnurlCallbackStatus.ErrorStatus(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Ok needs only the 4-byte tag, while ErrorStatus adds the size of its errorDetails string to
     * those 4 bytes.
     */
    override fun allocationSize(value: LnurlCallbackStatus): ULong = when (value) {
        is LnurlCallbackStatus.Ok -> 4UL
        is LnurlCallbackStatus.ErrorStatus -> 4UL + FfiConverterString.allocationSize(value.`errorDetails`)
    }

    override fun write(value: LnurlCallbackStatus, buf: ByteBuffer) {
        when (value) {
            is LnurlCallbackStatus.Ok -> {
                buf.putInt(1)
            }
            is LnurlCallbackStatus.ErrorStatus -> {
                buf.putInt(2)
                FfiConverterString.write(value.`errorDetails`, buf)
            }
        }
    }
}
