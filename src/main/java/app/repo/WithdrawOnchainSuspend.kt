package app.repo

import vallazo.BreezSdk
import vallazo.OnchainConfirmationSpeed
import vallazo.OptimizationMode
import vallazo.OptimizeLeavesRequest
import vallazo.PaymentStatus
import vallazo.PrepareSendPaymentResponse
import vallazo.SendPaymentOptions
import vallazo.SendPaymentRequest
import vallazo.SendPaymentResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Sends an on-chain withdrawal for an already-quoted amount and returns the payment id or a
 * failure. It only proceeds while the repository's lastQuote still pairs this quote with its
 * prepared response. If the send throws an insufficient-funds error, it runs a full leaf
 * optimization, re-quotes for the same address and speed, and retries once, but only when the new
 * quote equals the original. Status text is set on the repository at each stage.
 */
class WithdrawOnchainSuspend(@JvmField val repository: SparkRepository, @JvmField val quote: WithdrawOnchainQuote) : suspend (CoroutineScope) -> Result<String> {
    public override suspend fun invoke(scope: CoroutineScope): Result<String> {
        val sdk = repository.sdk ?: return Result.failure(Exception("Not connected"))
        val pending = repository.lastQuote
        // When lastQuote is missing or holds a different quote, its prepared response does not
        // belong to this withdrawal.
        if (pending == null || pending.first != quote) {
            return Result.failure(Exception("This quote expired. Check the amount and try again."))
        }
        // Ordinals 0, 1 and 2 map to SLOW, MEDIUM and FAST; any other ordinal throws.
        val speed = when (quote.speed.ordinal) {
            0 ->
                OnchainConfirmationSpeed.SLOW
            1 ->
                OnchainConfirmationSpeed.MEDIUM
            2 ->
                OnchainConfirmationSpeed.FAST
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            repository.setStatus("Sending on-chain...")
            return Companion.sendOnchain(sdk, speed, repository, pending.second)
        } catch (e: Exception) {
            val message = e.message
            // Exceptions with no message, or whose message lacks the phrase (compared ignoring
            // case), end the withdrawal immediately.
            if (message == null || !message.contains("insufficient funds", ignoreCase = true)) {
                repository.setStatus("Withdrawal failed")
                return Result.failure(e)
            }
            // On insufficient funds, consolidate leaves, re-quote and retry once
            repository.setStatus("Consolidating leaves...")
            // A failure during optimization is swallowed, so the re-quote still runs.
            runCatching {
                sdk.optimizeLeaves(OptimizeLeavesRequest(OptimizationMode.FULL))
            }
        }
        val requote = repository.refreshQuote(quote.address, quote.speed)
        val latest = repository.lastQuote
        if (requote.isFailure || latest == null) {
            val e: Throwable = requote.exceptionOrNull() ?: Exception("Couldn't re-quote the withdrawal after consolidating.")
            return Result.failure(e)
        }
        // A different refreshed quote means the amount changed, so the user must confirm again
        // instead of the new amount being sent.
        if (latest.first != quote) {
            repository.setStatus("Amount changed - confirm again")
            return Result.failure(Exception("The amount changed while consolidating your funds. Check the new total and confirm again."))
        }
        return try {
            repository.setStatus("Retrying on-chain send...")
            Companion.sendOnchain(sdk, speed, repository, latest.second)
        } catch (e: Exception) {
            repository.setStatus("Withdrawal failed")
            Result.failure(e)
        }
    }

    companion object {
        /**
         * Pays to a Bitcoin address at the given speed. A FAILED payment status becomes a failure
         * result, while exceptions from sendPayment propagate to the caller's catch.
         */
        suspend fun sendOnchain(sdk: BreezSdk, speed: OnchainConfirmationSpeed, repository: SparkRepository, response: PrepareSendPaymentResponse): Result<String> {
            val request = SendPaymentRequest(response, SendPaymentOptions.BitcoinAddress(speed))
            val sendResponse: SendPaymentResponse = sdk.sendPayment(request)
            if (sendResponse.payment.status == PaymentStatus.FAILED) {
                repository.setStatus("Withdrawal failed")
                return Result.failure(Exception("The withdrawal failed - your funds were not sent."))
            }
            return Result.success(sendResponse.payment.id)
        }
    }
}
