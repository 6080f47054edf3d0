package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeReceivePaymentResponse). */
data class ReceivePaymentResponse (
    var `paymentRequest`: kotlin.String,
    var `fee`: java.math.BigInteger
) {
    companion object
}
