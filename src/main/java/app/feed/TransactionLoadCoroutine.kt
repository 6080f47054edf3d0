/*
 * Runs one of two suspend jobs against the view model, chosen by kind. Kind 0 loads on-chain
 * transactions on the IO dispatcher and publishes them. It then waits for a background job and
 * refreshes the list a second time. Any other kind runs a quote task in the view model's work
 * scope and returns its result.
 */
package app.feed

import app.repo.WalletMode
import app.repo.WithdrawOnchainQuote
import app.task.RefreshTask
import app.work.FetchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Kind 0 loads and refreshes the on-chain transactions; any other kind awaits a withdraw quote.
class TransactionLoadCoroutine(
    private val kind: Int,
    private val viewModel: BackupManager,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        val vm = viewModel
        when (kind) {
            0 -> {
                val stateHolder = vm.onchainTransactions
                val scope = p1 as CoroutineScope
                // In Spark mode an extra background task is launched. It is not joined.
                if (vm.walletMode.value == WalletMode.SPARK) {
                    scope.launch(block = BackgroundTask(9, vm))
                }
                val loadJob = scope.launch(block = BackgroundTask(10, vm))
                val result: Result<List<Any?>> = withContext(Dispatchers.IO, FetchTask(vm, 27))
                val failure = result.exceptionOrNull()
                if (failure == null) {
                    val list = result.getOrThrow()
                    stateHolder.value = vm.toTransactionItems(list)
                    // A full page means more may exist. For example, 50 items sets the flag to
                    // true and 49 sets it to false.
                    vm.hasMoreOnchainTransactions.value = list.size >= 50
                    vm.cacheTransactions(list)
                } else {
                    vm.coinVaultTransferError.value = failure.message ?: "Failed to load transactions"
                }
                // Loading is cleared on both success and failure.
                vm.coinVaultLoadState.value = false
                // Waits for the background job before the refresh, so the second pass reads the
                // list after that job has finished.
                loadJob.join()
                val current = stateHolder.value
                if (current.isEmpty()) {
                    return Unit
                }
                val refreshed: List<Any?> = withContext(Dispatchers.IO, RefreshTask(vm, current, 8))
                // Replaces and re-caches the list only when the refresh changed it.
                if (refreshed != current) {
                    stateHolder.value = vm.toTransactionItems(refreshed)
                    vm.cacheTransactions(refreshed)
                }
                return Unit
            }
            else -> {
                val quote = p1 as WithdrawOnchainQuote
                // Runs in workScope, so the task's lifetime belongs to that scope. The caller
                // suspends until the result arrives.
                return vm.workScope.async(block = QuoteTask(vm, quote, 0)).await()
            }
        }
    }
}
