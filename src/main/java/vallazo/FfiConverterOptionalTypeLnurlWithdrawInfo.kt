/*
 * Gives LnurlWithdrawInfo? a buffer form: byte 0 for null, or byte 1 followed by the
 * FfiConverterTypeLnurlWithdrawInfo encoding. allocationSize is sized to match what write emits.
 */
package vallazo

object FfiConverterOptionalTypeLnurlWithdrawInfo: FfiConverterRustBuffer<LnurlWithdrawInfo?> {
    override fun read(buf: ByteBuffer): LnurlWithdrawInfo? {
        // Reading the tag advances the buffer, so the inner read starts at the payload.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLnurlWithdrawInfo.read(buf)
    }

    override fun allocationSize(value: LnurlWithdrawInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLnurlWithdrawInfo.allocationSize(value)
        }
    }

    override fun write(value: LnurlWithdrawInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLnurlWithdrawInfo.write(value, buf)
        }
    }
}
