package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypePublishSignedLnurlPayResponse reads and writes it (tag = variant number). */
sealed class PublishSignedLnurlPayResponse {
    object SwapCompleted : PublishSignedLnurlPayResponse()

    data class PaymentSent(
        val `response`: LnurlPayResponse
    ) : PublishSignedLnurlPayResponse() {
        companion object
    }

    companion object
}
