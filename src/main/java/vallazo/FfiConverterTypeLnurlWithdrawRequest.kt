/*
 * Converts a LnurlWithdrawRequest as three consecutive parts: the unsigned long amountSats, the
 * nested withdraw-request details, and the optional unsigned int completionTimeoutSecs.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLnurlWithdrawRequest : FfiConverterRustBuffer<LnurlWithdrawRequest> {
    override fun read(buf: ByteBuffer): LnurlWithdrawRequest {
        return LnurlWithdrawRequest(
            FfiConverterULong.read(buf),
            FfiConverterTypeLnurlWithdrawRequestDetails.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: LnurlWithdrawRequest) = (
            FfiConverterULong.allocationSize(value.`amountSats`) +
                    FfiConverterTypeLnurlWithdrawRequestDetails.allocationSize(value.`withdrawRequest`) +
                    FfiConverterOptionalUInt.allocationSize(value.`completionTimeoutSecs`)
            )

    override fun write(value: LnurlWithdrawRequest, buf: ByteBuffer) {
        FfiConverterULong.write(value.`amountSats`, buf)
        // The details are written inline with their own field order, so the timeout begins right
        // after their last byte; allocationSize adds the nested size for the same reason.
        FfiConverterTypeLnurlWithdrawRequestDetails.write(value.`withdrawRequest`, buf)
        FfiConverterOptionalUInt.write(value.`completionTimeoutSecs`, buf)
    }
}
