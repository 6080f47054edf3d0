package vallazo

public object FfiConverterTypePublishSignedLnurlPayResponse : FfiConverterRustBuffer<PublishSignedLnurlPayResponse> {
    override fun read(buf: ByteBuffer): PublishSignedLnurlPayResponse {
        return when(buf.getInt()) {
            // SwapCompleted has no fields, so the shared instance is returned and its encoding is
            // the 4-byte tag alone.
            1 -> PublishSignedLnurlPayResponse.SwapCompleted
            // PaymentSent is tag 2 followed by the nested LNURL pay response. Write must emit the
            // same tag and the same order.
            2 -> PublishSignedLnurlPayResponse.PaymentSent(
                FfiConverterTypeLnurlPayResponse.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: PublishSignedLnurlPayResponse) = when(value) {
        is PublishSignedLnurlPayResponse.SwapCompleted -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is PublishSignedLnurlPayResponse.PaymentSent -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeLnurlPayResponse.allocationSize(value.response)
        )
    }

    override fun write(value: PublishSignedLnurlPayResponse, buf: ByteBuffer) {
        when(value) {
            is PublishSignedLnurlPayResponse.SwapCompleted -> {
                buf.putInt(1)
                Unit
            }
            is PublishSignedLnurlPayResponse.PaymentSent -> {
                buf.putInt(2)
                FfiConverterTypeLnurlPayResponse.write(value.response, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
