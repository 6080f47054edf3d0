/*
 * Runs one suspending wallet action chosen by kind, such as a username check, relay waits, a
 * payment, a fee estimate or a wallet registration. Results travel only through WalletViewModel
 * state flows, not through a return value. The fee step stores a pending payment that the send
 * step consumes and clears.
 */
package app.feed

import app.repo.WalletMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Suspending username, relay and payment actions of [WalletViewModel], selected by [kind]. */
class AccountActionsCoroutine(private val kind: Int, private val viewModel: WalletViewModel, private val name: String) {

    /**
     * Any kind outside 0 to 7 falls to the else branch and starts Spark sync with name.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (kind) {
            0 -> {
                val result = viewModel.sparkRepo.isUsernameAvailable(name)
                if (result.isSuccess) {
                    // A false result also sets the taken message.
                    val available = result.getOrNull()!!
                    viewModel.usernameAvailableState.value = available
                    if (!available) viewModel.usernameErrorState.value = "Username is already taken"
                } else {
                    viewModel.usernameErrorState.value = result.exceptionOrNull()?.message ?: "Check failed"
                }
                // Cleared after either outcome, so the checking indicator ends once the result is
                // known.
                viewModel.isCheckingUsername.value = false
            }
            // Suspends until the relay pool's dispatcher emits a value that the RelayConfig
            // predicate accepts; nothing is stored.
            1 -> viewModel.relayPool.dispatcher.first(RelayConfig(name, 8))
            // Waits at most five seconds for the relay condition of kind 1
            2 -> withTimeoutOrNull(5000) {
                // A timeout yields null and run returns normally, so callers cannot tell a timeout
                // from success.
                AccountActionsCoroutine(1, viewModel, name).run()
            }
            3 -> viewModel.relayPool.dispatcher.first(RelayConfig(name, 9))
            // Waits at most five seconds for the relay condition of kind 3
            4 -> withTimeoutOrNull(5000) {
                AccountActionsCoroutine(3, viewModel, name).run()
            }
            5 -> {
                val stack = viewModel.pageStack
                val holder = viewModel.currentPageState
                // The pending payment is read and then cleared before sending, so it is used for
                // at most one send.
                val pendingInvoice = viewModel.pendingRemoval
                viewModel.isBusyFlow.value = FeeSource.Unit
                viewModel.pendingRemoval = null
                val paymentResult = when {
                    // Only Spark mode with a pending payment uses sparkRepo; otherwise name goes
                    // to the active backend.
                    pendingInvoice != null && viewModel.walletModeState.value == WalletMode.SPARK ->
                        viewModel.sparkRepo.sendPayment(pendingInvoice)
                    else -> viewModel.activeWalletBackend().send(name)
                }
                // The last page is replaced by the result page
                stack.removeAt(stack.lastIndex)
                // removeAt needs a non-empty stack; the new result page then becomes the current
                // page.
                if (paymentResult.isSuccess) {
                    stack.add(SendResult(true, "Payment sent!"))
                    holder.value = stack.last()
                    viewModel.refreshWallet()
                } else {
                    val msg = paymentResult.exceptionOrNull()?.message ?: "Payment failed"
                    stack.add(SendResult(false, msg))
                    holder.value = stack.last()
                }
            }
            6 -> {
                val fallback = FeeEstimate
                val busy = viewModel.isBusyFlow
                val feeResult = viewModel.sparkRepo.fetchFeeEstimate(name)
                if (feeResult.isSuccess) {
                    val fee = feeResult.getOrNull()!!
                    // A fee of 250 sats gives FeeEstimated(250); a null fee falls back to
                    // FeeEstimate.
                    val feeSats = fee.first as Long?
                    viewModel.pendingRemoval = fee.second  // pending payment kept for the send step
                    busy.value = if (feeSats != null) FeeEstimated(feeSats) else fallback
                } else {
                    // On failure the earlier pending payment is cleared.
                    viewModel.pendingRemoval = null
                    busy.value = fallback
                }
            }
            7 -> {
                val busy = viewModel.walletRegistering
                val regResult = viewModel.sparkRepo.registerWisp(name, "Wisp wallet")
                if (regResult.isSuccess) {
                    val registeredName = regResult.getOrNull()!!
                    viewModel.walletNameFlow.value = registeredName
                    viewModel.walletLabelFlow.value = registeredName
                    viewModel.registrationDoneFlow.value = true
                    // The registering flag is reset on both outcomes; a failure message is shown
                    // through the username error state.
                    busy.value = false
                } else {
                    viewModel.usernameErrorState.value = regResult.exceptionOrNull()?.message ?: "Registration failed"
                    busy.value = false
                }
            }
            else -> viewModel.startSparkSync(name)
        }
    }
}
