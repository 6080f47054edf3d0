/*
 * Creates an invoice through the manager's active wallet backend and routes the outcome into the
 * manager's state. On success it opens the receive page and, in SPARK mode, restarts the restore
 * job. On failure it publishes an error message.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import app.repo.WalletMode
import kotlinx.coroutines.launch

class CreateInvoiceLambda(
    private val manager: BackupManager,
    private val amountSats: Long,
    private val description: String,
    private val expiry: Int,
) {
    suspend fun run() {
        val activeBackend = manager.activeWalletBackend()
        // The backend takes millisatoshis, so 21 sats is passed as 21000.
        val result = activeBackend.createInvoice(amountSats * 1000L, description, expiry)
        val error = result.exceptionOrNull()
        if (error == null) {
            val invStr = result.getOrNull() as String
            manager.pushPage(ReceiveInvoice(invStr, amountSats))
            // The old restore job is cancelled even outside SPARK mode, so at most one job runs.
            val existingRestoreJob = manager.restoreJob
            if (existingRestoreJob != null) {
                existingRestoreJob.cancel()
            }
            if (manager.walletModeState.value == WalletMode.SPARK) {
                val coScope = manager.viewModelScope
                manager.restoreJob = coScope.launch(block = SyncContinuation2(14, manager, null))
            }
        } else {
            val errorState = manager.mnemonicErrorState
            val errMsg = error.message
            errorState.value = errMsg ?: "Failed to create invoice"
        }
        // This runs after either branch, so the flag clears on success and on failure alike.
        val fetchState = manager.creatingInvoiceState
        fetchState.value = false
    }
}
