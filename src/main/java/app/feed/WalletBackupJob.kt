/*
 * Publishes a wallet backup event to the write relays and computes a time-based progress fraction.
 * backupWalletToRelays takes the relay pool and two state holders from the manager. It connects
 * the write relays, builds the event off the calling thread, sends it as an EVENT JSON array, and
 * writes the outcome to the result flow, clearing the in-progress flag in every branch.
 * trackBackupProgress runs on its own, mapping time elapsed since a start stamp to 0..1.
 * WalletBackupJob wraps the first function as a coroutine block to launch.
 */
package app.feed

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.nostr2.Signer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * Publish a wallet backup event to all connected write relays.
 */
suspend fun backupWalletToRelays(manager: BackupManager, client: Signer, walletId: String) {
    val relays = manager.relayPool
    val resultFlow = manager.backupResultFlow
    val inProgress = manager.backupInProgress
    try {
        val backupStart = System.currentTimeMillis()
        relays.ensureWriteRelaysConnected(timeoutMs = 5_000)
        val t1 = System.currentTimeMillis()
        Log.d("WalletBackup", "backup: ensureWriteRelaysConnected took ${t1 - backupStart}ms")
        // Event creation, which the log calls encrypt and sign, runs on the IO dispatcher.
        val backup = withContext(Dispatchers.IO) {
            createBackupEvent(client, walletId)
        }
        val t2 = System.currentTimeMillis()
        Log.d("WalletBackup", "backup: createBackupEvent (encrypt+sign) took ${t2 - t1}ms")
        val eventMsg =
            JsonArray(
                listOf(
                    JsonPrimitive("EVENT"),
                    Json.parseToJsonElement(backup.toJson())
                )
            )
        // Only a positive return counts as success; zero or less reports an error.
        val rc = relays.sendToWriteRelays(eventMsg.toString())
        Log.d("WalletBackup", "backup: sendToWriteRelays sent=$rc +${System.currentTimeMillis() - t2}ms (total ${System.currentTimeMillis() - backupStart}ms)")
        if (rc > 0) {
            resultFlow.value = PublishSuccess
            // The flag clears before the 3 s pause, so the UI sees completion while
            // onBackupSuccess is still pending.
            inProgress.value = false
            // Wait 3 seconds before finishing
            delay(3000)
            manager.onBackupSuccess()
        } else {
            resultFlow.value = ErrorResult("No relays accepted the backup")
            inProgress.value = false
        }
    } catch (e: Exception) {
        // A null message falls back to a generic text, and the flag is still cleared.
        resultFlow.value = ErrorResult(e.message ?: "Backup failed")
        inProgress.value = false
    }
}

/**
 * Track backup progress from a reference timestamp.
 * Updates [progress] every 16 ms until it reaches 1.
 */
suspend fun trackBackupProgress(backupStartTime: MutableState<Long?>, backupProgressDurationSeconds: State<Int>, progress: MutableFloatState) {
    if (backupStartTime.value == null) {
        progress.floatValue = 0f
        return
    }
    // Example: 30 seconds gives 30000 ms, so after 15000 ms elapsed the progress is 0.5.
    val durationMs = backupProgressDurationSeconds.value * 1000L
    val startTime = backupStartTime.value!!
    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        progress.floatValue = (elapsed.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
        // The loop stops once the fraction clamps to 1, and updates about every 16 ms until then.
        if (progress.floatValue >= 1f) break
        delay(16)
    }
}

/** The backup task as the wallet screen launches it: [backupWalletToRelays] of the wallet phrase [walletId]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WalletBackupJob(
    manager: BackupManager,
    client: Signer,
    walletId: String,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { backupWalletToRelays(manager, client, walletId) }
