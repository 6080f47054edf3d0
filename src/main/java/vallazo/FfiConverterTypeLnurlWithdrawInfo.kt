/*
 * Encodes a LnurlWithdrawInfo, whose only field is withdrawUrl, as one string through
 * FfiConverterString, so its size and bytes are exactly those of that string.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLnurlWithdrawInfo : FfiConverterRustBuffer<LnurlWithdrawInfo> {
    override fun read(buf: ByteBuffer): LnurlWithdrawInfo {
        return LnurlWithdrawInfo(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LnurlWithdrawInfo) = (
            FfiConverterString.allocationSize(value.`withdrawUrl`)
            )

    override fun write(value: LnurlWithdrawInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`withdrawUrl`, buf)
    }
}
