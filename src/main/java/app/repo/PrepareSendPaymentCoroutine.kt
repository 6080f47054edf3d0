/*
 * Prepares a payment for a raw input string through the connected SDK and returns the fee in sats
 * with the full response; errors are logged and returned as failures.
 */
package app.repo

import android.util.Log
import vallazo.PaymentRequest
import vallazo.PrepareSendPaymentRequest
import vallazo.PrepareSendPaymentResponse
import vallazo.SendPaymentMethod

suspend fun SparkRepository.prepareSendPayment(input: String): Result<Pair<Long?, PrepareSendPaymentResponse>> {
        return try {
            // Fails before any SDK call when none is attached.
            val sdk = this.breezSdk ?: return Result.failure(Exception("Not connected"))
            val request = PrepareSendPaymentRequest(PaymentRequest.Input(input))
            val response = sdk.prepareSendPayment(request)
            // Bolt11 counts a missing spark transfer fee as 0 before adding the lightning fee
            // (null + 12 = 12); other methods give a null fee.
            val fee: Long? = when (val method = response.paymentMethod) {
                is SendPaymentMethod.Bolt11Invoice -> (method.sparkTransferFeeSats?.toLong() ?: 0L) + method.lightningFeeSats.toLong()
                is SendPaymentMethod.SparkAddress -> method.fee.toLong()
                is SendPaymentMethod.SparkInvoice -> method.fee.toLong()
                else -> null
            }
            Result.success(Pair(fee, response))
        } 
        catch (e: Exception) { 
            Log.e("SparkRepository", "Prepare payment failed", e)
            Result.failure(e)
        }
    }
