/*
 * Converts a LnurlPayResponse to and from a byte buffer by passing each field to its own
 * converter. read, write and allocationSize all take the fields in the same order, payment then
 * the optional successAction, so the written bytes read back into the same value.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLnurlPayResponse : FfiConverterRustBuffer<LnurlPayResponse> {
    override fun read(buf: ByteBuffer): LnurlPayResponse {
        return LnurlPayResponse(
            FfiConverterTypePayment.read(buf),
            FfiConverterOptionalTypeSuccessActionProcessed.read(buf),
        )
    }

    override fun allocationSize(value: LnurlPayResponse) = (
            FfiConverterTypePayment.allocationSize(value.`payment`) +
                    FfiConverterOptionalTypeSuccessActionProcessed.allocationSize(value.`successAction`)
            )

    override fun write(value: LnurlPayResponse, buf: ByteBuffer) {
        FfiConverterTypePayment.write(value.`payment`, buf)
        FfiConverterOptionalTypeSuccessActionProcessed.write(value.`successAction`, buf)
    }
}
