/*
 * Serializes an optional LnurlPayInfo by putting a presence byte before the
 * FfiConverterTypeLnurlPayInfo encoding, and reverses that on read.
 */
package vallazo

object FfiConverterOptionalTypeLnurlPayInfo: FfiConverterRustBuffer<LnurlPayInfo?> {
    override fun read(buf: ByteBuffer): LnurlPayInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLnurlPayInfo.read(buf)
    }

    override fun allocationSize(value: LnurlPayInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLnurlPayInfo.allocationSize(value)
        }
    }

    override fun write(value: LnurlPayInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must come before the payload, because read consumes one byte before it
            // delegates.
            buf.put(1)
            FfiConverterTypeLnurlPayInfo.write(value, buf)
        }
    }
}
