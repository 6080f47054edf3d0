package app.repo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import vallazo.PaymentType
import vallazo.SdkEvent

/**
 * One event of the wallet SDK, handled for [wallet] (SdkEventListener launches it with the stamp
 * [minTimestamp] of the listener that took it; the continuation argument is the compiled lambda's
 * and is not used): a received payment goes out on the wallet's events (its amount in millisats),
 * a sent or failed one becomes the last payment. Events of a listener older than the wallet's
 * current one are dropped.
 */
class SdkEventJob(
    private val minTimestamp: Long,
    private val wallet: SparkRepository,
    private val event: SdkEvent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (minTimestamp != wallet.currentTimestamp) return
        when (event) {
            is SdkEvent.PaymentSucceeded -> {
                val payment = event.payment
                if (payment.paymentType == PaymentType.RECEIVE) {
                    wallet.onPaymentReceived(payment.amount.toLong() * 1000L)
                } else {
                    wallet.handlePaymentResult(payment)
                }
            }
            is SdkEvent.PaymentFailed -> wallet.handlePaymentResult(event.payment)
            else -> Unit
        }
    }
}
