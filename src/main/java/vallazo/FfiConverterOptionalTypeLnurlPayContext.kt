/*
 * Wraps FfiConverterTypeLnurlPayContext to carry an optional LnurlPayContext: a leading byte of 0
 * means null, and 1 means a full encoded value follows.
 */
package vallazo

object FfiConverterOptionalTypeLnurlPayContext: FfiConverterRustBuffer<LnurlPayContext?> {
    override fun read(buf: ByteBuffer): LnurlPayContext? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLnurlPayContext.read(buf)
    }

    /**
     * A null costs exactly 1 byte; otherwise the tag byte is added to the inner size.
     */
    override fun allocationSize(value: LnurlPayContext?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLnurlPayContext.allocationSize(value)
        }
    }

    override fun write(value: LnurlPayContext?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLnurlPayContext.write(value, buf)
        }
    }
}
