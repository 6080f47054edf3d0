/*
 * Quotes an on-chain withdrawal of the whole wallet balance to one address without sending it. It
 * reads the synced balance, prepares a fees-included payment for that amount, picks the fee tier
 * for the requested speed, and saves the summary with the prepared response on the wallet. Errors,
 * thrown or detected, return as Result.failure.
 */
package app.repo

import vallazo.BreezSdk
import vallazo.FeePolicy
import vallazo.GetInfoRequest
import vallazo.PaymentRequest
import vallazo.PrepareSendPaymentRequest
import vallazo.SendPaymentMethod
import java.math.BigInteger

class SendOnchainWithdrawal(private val wallet: MnemonicService, private val address: String, private val speed: Request2) {
    suspend operator fun invoke(): Result<WithdrawOnchainQuote> { return try {
        val sdk: BreezSdk = wallet.sdk ?: return Result.failure(Exception("Not connected"))

        // ensureSynced asks for a balance brought up to date before quoting.
        val info = sdk.getInfo(GetInfoRequest(ensureSynced = true))
        val amountSats = info.balanceSats.toLong()

        if (amountSats <= 0) return Result.failure(Exception("This wallet has no spendable balance."))

        wallet.setStatus("Quoting withdrawal...")

        val prepare = sdk.prepareSendPayment(
            PrepareSendPaymentRequest(
                paymentRequest = PaymentRequest.Input(address),
                amount = BigInteger.valueOf(amountSats),
                feePolicy = FeePolicy.FEES_INCLUDED
            )
        )

        // Inputs that resolve to any other payment method are rejected here.
        val quote = prepare.paymentMethod as? SendPaymentMethod.BitcoinAddress
            ?: return Result.failure(Exception("That isn't a Bitcoin address."))

        val fee = when (speed) {
            Request2.SLOW -> quote.feeQuote.speedSlow
            Request2.MEDIUM -> quote.feeQuote.speedMedium
            Request2.FAST -> quote.feeQuote.speedFast
        }

        // Total fee sums both parts, e.g. userFeeSat 300 plus l1BroadcastFeeSat 50 gives feeSats
        // 350.
        val feeSats = fee.userFeeSat.toLong() + fee.l1BroadcastFeeSat.toLong()

        val summary = WithdrawOnchainQuote(
            address = address,
            spendSats = amountSats,
            feeSats = feeSats,
            speed = speed
        )

        // Keeps the prepared response beside its summary so a later send uses exactly this quote.
        wallet.pendingQuote = Pair(summary, prepare)

        Result.success(summary)
    } catch (e: Exception) {
        Result.failure(e)
    } }
}
