/*
 * Reads and writes a nullable LnurlReceiveMetadata using a single presence byte, then hands the
 * payload to FfiConverterTypeLnurlReceiveMetadata.
 */
package vallazo

object FfiConverterOptionalTypeLnurlReceiveMetadata: FfiConverterRustBuffer<LnurlReceiveMetadata?> {
    override fun read(buf: ByteBuffer): LnurlReceiveMetadata? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLnurlReceiveMetadata.read(buf)
    }

    override fun allocationSize(value: LnurlReceiveMetadata?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // If the inner encoding is, say, 40 bytes, this returns 41, so the buffer has room for
            // the tag that write puts first.
            return 1UL + FfiConverterTypeLnurlReceiveMetadata.allocationSize(value)
        }
    }

    override fun write(value: LnurlReceiveMetadata?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLnurlReceiveMetadata.write(value, buf)
        }
    }
}
