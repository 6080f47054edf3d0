/*
 * Runs one wallet operation, chosen by caseId, against MnemonicService inside a coroutine. Except
 * for the readiness wait, every branch first reads repository.sdk and treats null as not
 * connected, each in its own way: Unit, a failed Result, or null. Those sdk branches catch
 * Exception and turn it into a debug log, a Result or null.
 */
package app.feed

import android.util.Log
import app.repo.MnemonicService
import vallazo.ListUnclaimedDepositsRequest
import vallazo.SyncWalletRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Work run against the Spark repository; caseId selects the operation.
class SparkRepositoryAction(
    val repository: MnemonicService,
    val caseId: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            // Suspends until isReady emits true and returns that true; it stays suspended while
            // the flow keeps emitting false.
            0 -> return repository.isReady.first { it }
            1 -> {
                try {
                    // No sdk means nothing to do, so it returns Unit without logging.
                    val sdk = repository.sdk ?: return kotlin.Unit
                    val availableRequest = ListUnclaimedDepositsRequest
                    val response = sdk.listUnclaimedDeposits(availableRequest)
                    val deposits = response.deposits
                    // An empty deposit list returns early, so processUnclaimedDeposits only ever
                    // sees non-empty lists.
                    if (deposits.isEmpty()) return kotlin.Unit
                    repository.processUnclaimedDeposits(deposits)
                } catch (e: Exception) {
                    MnemonicService.instanceHolder
                    // Failures are only logged at debug level; the caller still gets Unit.
                    Log.d("SparkRepository", "listUnclaimedDeposits failed: " + e.message)
                }
                return kotlin.Unit
            }
            2 -> {
                return try {
                    // This return leaves invoke directly with a failure, so the catch is never
                    // involved.
                    val sdk = repository.sdk ?: return Result.failure<Unit>(Exception("Not connected"))
                    sdk.deleteLightningAddress()
                    Result.success(kotlin.Unit)
                } catch (e: Exception) {
                    Result.failure<Unit>(e)
                }
            }
            3 -> {
                return try {
                    val sdk = repository.sdk ?: return Result.failure<String?>(Exception("Not connected"))
                    val info = sdk.getLightningAddress()
                    var address = info?.lightningAddress
                    // A null info becomes success(null), the same result as a failed lookup; only
                    // a missing sdk gives a failure.
                    Result.success(address)
                } catch (e: Exception) {
                    // A failed lookup is reported as no address.
                    Result.success(null)
                }
            }
            else -> {
                return try {
                    // Reached for caseId 4 and above or below 0; returns syncWallet's result, or
                    // null when there is no sdk or the call throws.
                    val sdk = repository.sdk ?: return null
                    val req = SyncWalletRequest
                    sdk.syncWallet(req)
                } catch (e: Exception) {
                    MnemonicService.instanceHolder
                    Log.d("SparkRepository", "Sync failed: " + e.message)
                    null
                }
            }
        }
    }
}
