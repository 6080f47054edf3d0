/*
 * Converts LnurlWithdrawRequestDetails as three strings followed by two unsigned longs: callback,
 * k1, defaultDescription, minWithdrawable, maxWithdrawable. FfiConverterTypeLnurlWithdrawRequest
 * also calls it for its nested field, so this layout forms part of that type's layout too.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLnurlWithdrawRequestDetails : FfiConverterRustBuffer<LnurlWithdrawRequestDetails> {
    override fun read(buf: ByteBuffer): LnurlWithdrawRequestDetails {
        return LnurlWithdrawRequestDetails(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the sum of the five field sizes, matching exactly the bytes that write emits.
     */
    override fun allocationSize(value: LnurlWithdrawRequestDetails) = (
            FfiConverterString.allocationSize(value.`callback`) +
                    FfiConverterString.allocationSize(value.`k1`) +
                    FfiConverterString.allocationSize(value.`defaultDescription`) +
                    FfiConverterULong.allocationSize(value.`minWithdrawable`) +
                    FfiConverterULong.allocationSize(value.`maxWithdrawable`)
            )

    override fun write(value: LnurlWithdrawRequestDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`callback`, buf)
        FfiConverterString.write(value.`k1`, buf)
        FfiConverterString.write(value.`defaultDescription`, buf)
        // Min comes before max here and in read; both are the same type, so reversing one side
        // would not fail but would swap the limits.
        FfiConverterULong.write(value.`minWithdrawable`, buf)
        FfiConverterULong.write(value.`maxWithdrawable`, buf)
    }
}
