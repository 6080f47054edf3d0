/*
 * Sends a prepared BOLT11 payment through the service's SDK and wraps the outcome in a Result. It
 * updates the service's status text before sending and again on failure.
 */
package app.repo

import vallazo.PrepareSendPaymentResponse
import vallazo.SendPaymentOptions
import vallazo.SendPaymentRequest
import kotlinx.coroutines.CoroutineScope

class SendPaymentTask(
    private val service: MnemonicService,
    private val prepareResponse: Any?,
) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        return try {
            // Without an SDK, it returns a failure and leaves the status unchanged.
            val sdk = service.sdk ?: return Result.failure(Exception("Not connected"))
            val response = prepareResponse as PrepareSendPaymentResponse
            service.setStatus("Sending payment...")
            val opts = SendPaymentOptions.Bolt11Invoice(false, 30u)
            val req = SendPaymentRequest(response, opts)
            val resp = sdk.sendPayment(req)
            Result.success(MnemonicService.handlePayment(service, resp.payment))
        } catch (e: Exception) {
            service.setStatus("Payment failed: " + e.message)
            Result.failure(e)
        }
    }
}
