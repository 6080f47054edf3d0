/*
 * Removes wallet backups by querying the relay pool for backup events, picking the d tags still
 * active, and publishing a delete event for each tag. Two collectors gather events and EOSE
 * signals for a single subscription id while the code polls until enough relays have answered or
 * 8s pass. The result goes into the backup state flow: NONE when tombstones went out or nothing
 * was active, otherwise an error message, also on any exception. After a successful delete it
 * waits 3s and restarts Spark sync.
 */
package app.feed

import android.util.Log
import app.nostr2.NostrEvent
import app.nostr2.NostrHelpers
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * Delete all backup events from all read relays by sending a tombstone
 * (deleted:true) for each active d tag.
 */
private suspend fun CoroutineScope.deleteWalletBackup(manager: WalletViewModel, signer: Signer) {
    val backupState = manager.backupStateFlow
    val relays = manager.relayPool

    try {
        val t0 = System.currentTimeMillis()
        val myPubkey = signer.publicKey()
        val subId = "delete-backup-${System.currentTimeMillis()}"
        val filter = NostrHelpers.backupFilter(myPubkey)

        // Query all backup events
        val allEvents = mutableSetOf<NostrEvent>()
        val eventsList = mutableListOf<NostrEvent>()
        var eoseCount = 0
        val connectedCount = relays.relayUrls().size
        // Two thirds of the relays, rounded up: 5 relays give (10+2)/3 = 4, 3 give 2, and 0 give
        // 0, which ends the wait at once.
        val requiredEose = (connectedCount * 2 + 2) / 3

        val collectJob = launch {
            manager.relayPool.eventsFlow.collect { relayEvent ->
                if (relayEvent.subscriptionId == subId) synchronized(allEvents) {
                    // The set drops duplicates, since several relays send the same event; the list
                    // keeps arrival order.
                    if (allEvents.add(relayEvent.event)) eventsList.add(relayEvent.event)
                }
            }
        }
        val eoseJob = launch {
            manager.relayPool.eoseFlow.collect { subId2 ->
                if (subId2 == subId) eoseCount++
            }
        }
        // Let both collectors start before the REQ goes out
        yield()

        val msg = JsonArray(listOf(
            JsonPrimitive("REQ"),
            JsonPrimitive(subId),
            filter.toJson()
        ))
        relays.send(msg.toString())
        Log.d("WalletBackup", "delete: REQ sent to $connectedCount read relays (need $requiredEose EOSE)")

        // Wait (at most 8s) until enough relays have answered with EOSE
        withTimeoutOrNull(8000) {
            // Polls every 100ms; on timeout it moves on with whatever events arrived.
            while (eoseCount < requiredEose) delay(100)
        }
        val t2 = System.currentTimeMillis()
        val eoseSnap = eoseCount
        val evSnap = eventsList.size
        Log.d("WalletBackup", "delete: query done EOSE=$eoseSnap/$connectedCount events=$evSnap (deduped) took ${t2 - t0}ms")

        // Collectors stop before the subscription closes, so late events cannot change eventsList
        // while it is filtered.
        collectJob.cancel()
        eoseJob.cancel()
        relays.close(subId)

        // An event counts as active when its content is non-blank and no tag reads ["deleted",
        // "true"].
        val activeEvents = eventsList.filter { evt ->
            evt.content.isNotBlank() && evt.tags.none { tag ->
                tag.size >= 2 && tag[0] == "deleted" && tag[1] == "true"
            }
        }

        // Each event's first d tag is taken and repeats removed, so each tag gets one tombstone.
        val dTags = activeEvents
            .mapNotNull { evt -> evt.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) }
            .distinct()

        // Nothing active: state goes to NONE and the active backup list is emptied without sending
        // anything.
        if (dTags.isEmpty()) {
            val tDone = System.currentTimeMillis()
            Log.d("WalletBackup", "delete: no active backups to delete (total ${tDone - t0}ms)")
            backupState.value = ZapFilterMode.NONE
            manager.activeBackupsFlow.value = emptyList()
            return
        }

        var deletedCount = 0
        for (dTag in dTags) {
            val del = withContext(Dispatchers.Default) {
                NostrHelpers.deleteEvent(dTag, BACKUP_KIND, signer)
            }
            // The signed event is parsed back into a JSON element so it nests as an object inside
            // the EVENT array rather than as a quoted string.
            val ev = Json.parseToJsonElement(del.toJson())
            val elist = JsonArray(listOf(JsonPrimitive("EVENT"), ev))
            // Counts add up across tags, so 2 tags each accepted by 3 relays give 6.
            deletedCount += relays.sendAndCount(elist.toString())
        }

        val t3 = System.currentTimeMillis()
        Log.d("WalletBackup", "delete: sent ${dTags.size} tombstones to $deletedCount relay slots (total ${t3 - t0}ms)")
        // Any acceptance at all counts as success.
        if (deletedCount > 0) {
            backupState.value = ZapFilterMode.NONE
            delay(3000)
            manager.startSparkSync()
        } else {
            backupState.value = ErrorState3("No relays accepted the delete")
        }
    } catch (e: Exception) {
        // Falls back to a fixed message when the exception has none.
        backupState.value = ErrorState3(e.message ?: "Delete failed")
    }
}

/** The delete task as the wallet screen launches it: [deleteWalletBackup] with [signer]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WalletBackupDelete(
    manager: WalletViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    signer: Signer,
): suspend CoroutineScope.() -> Unit = { deleteWalletBackup(manager, signer) }
