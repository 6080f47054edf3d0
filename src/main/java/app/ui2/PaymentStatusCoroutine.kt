/*
 * Two suspend helpers run a payment action on an address and report the result through a state.
 * The first moves through Paying, then Success or Failed, and returns to Idle after three seconds.
 */
package app.ui2

import kotlinx.coroutines.delay

suspend fun paymentStatusCoroutine(action: suspend (String) -> Boolean, address: String, statusState: f1.y0<PaymentStatus>) {
    statusState.value = PaymentStatus.Paying
    val ok = action(address)
    statusState.value = if (ok) PaymentStatus.Success else PaymentStatus.Failed
    delay(3000L)
    statusState.value = PaymentStatus.Idle
}

suspend fun paymentFlagCoroutine(action: suspend (String) -> Boolean, address: String, statusState: f1.y0<Boolean>) {
    val ok = action(address)
    // A false result leaves the flag unchanged.
    if (ok) {
        statusState.value = true
    }
}
