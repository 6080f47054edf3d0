package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypePaymentRequest). */
sealed class PaymentRequest {
    data class Input(
        val `input`: kotlin.String
    ) : PaymentRequest() {
        companion object
    }

    companion object
}
