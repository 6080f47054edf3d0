/*
 * Pays one invoice through the SDK held by MnemonicService. It prepares the payment, sends it as a
 * BOLT11 invoice and passes the resulting payment to the service, posting status text before each
 * step.
 */
package app.repo

import vallazo.PaymentRequest
import vallazo.PrepareSendPaymentRequest
import vallazo.SendPaymentOptions
import vallazo.SendPaymentRequest

class PaymentSender(
    private val service: MnemonicService,
    private val invoice: String
) {
    suspend fun send(): Result<Unit> {
        return try {
            // Returns a failure without posting any status when the service has no SDK.
            val sdk = service.sdk ?: return Result.failure(Exception("Not connected"))

            service.setStatus("Preparing payment...")

            val prepared = sdk.prepareSendPayment(
                PrepareSendPaymentRequest(PaymentRequest.Input(invoice))
            )

            service.setStatus("Sending payment...")

            val options = SendPaymentOptions.Bolt11Invoice(false, 30u)

            val response = sdk.sendPayment(
                SendPaymentRequest(prepared, options)
            )

            // The send's result is whatever handlePaymentResult returns for the payment.
            service.handlePaymentResult(response.payment)
        } catch (e: Exception) {
            service.setStatus("Payment failed: ${e.message}")
            Result.failure(e)
        }
    }
}
