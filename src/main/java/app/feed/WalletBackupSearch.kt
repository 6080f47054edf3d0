/*
 * Searches relays for this signer's wallet backup events, decrypts them and publishes the outcome
 * through _search. Two launched collectors gather events and end-of-stored-events notices for one
 * subscription id, while a polling loop decides when enough relays have answered. After the
 * subscription is closed, events are kept only if their d tag starts with spark-wallet-backup and
 * they are not deleted, then reduced to the newest per d tag. Decrypted results become Nothing,
 * Found for exactly one backup, or MultipleFound; any exception becomes Error.
 */
package app.feed

import android.util.Log
import app.nostr2.NostrEvent
import app.nostr2.NostrHelpers
import app.nostr2.Signer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray

suspend fun BackupManager.searchWalletBackups(signer: Signer): Unit = coroutineScope {
    try {
        // 1. Ensure write relays connected
        val t0 = System.currentTimeMillis()
        relayPool.awaitWriteRelaysConnected(5_000)
        val t1 = System.currentTimeMillis()
        Log.d("WalletBackup", "search: ensureWriteRelaysConnected took ${t1 - t0}ms")

        // 2. Query relays for wallet backup events
        val pubkey = signer.getPublicKey()
        // The timestamp keeps the id distinct between calls, and it is the only thing used to pick
        // this search's messages out of the pool's streams.
        val subId = "wallet-backup-${System.currentTimeMillis()}"
        val filter = NostrHelpers.createFilter(pubkey)

        // Shared by the collectors and the wait loop below: seenIds drops copies of the same event
        // sent by several relays.
        val seenIds = mutableSetOf<String>()
        val collected = mutableListOf<NostrEvent>()
        var eoseCount = 0
        var gotFirstEvent = false

        Log.d(
            "WalletBackup",
            "search: connected=${relayPool.connectedCount.value} read=${relayPool.readRelays().size} all=${relayPool.allRelays().size}"
        )

        val eventJob = launch {
            relayPool.events.collect { (subscriptionId, event) ->
                if (subscriptionId == subId) {
                    // Set even for duplicate events, since it only tells the wait loop that some
                    // relay has data.
                    gotFirstEvent = true
                    if (seenIds.add(event.id)) collected.add(event)
                }
            }
        }
        val eoseJob = launch {
            relayPool.eoseEvents.collect { subscriptionId ->
                if (subscriptionId == subId) eoseCount++
            }
        }
        // Let the collectors start before the REQ goes out
        yield()

        val relayCount = relayPool.allRelays().size
        // Integer ceiling of two thirds: 5 relays gives 12/3 = 4, and 4 relays gives 10/3 = 3.
        val expectedEose = (relayCount * 2 + 2) / 3 // 2/3 rounded up
        val request = buildJsonArray {
            add(JsonPrimitive("REQ"))
            add(JsonPrimitive(subId))
            add(filter.toJson())
        }
        relayPool.broadcast(request.toString())
        Log.d("WalletBackup", "search: REQ sent to $relayCount relays (need $expectedEose EOSE) +${System.currentTimeMillis() - t1}ms")

        // Wait for enough EOSE; without any event yet, keep waiting for the remaining relays
        withTimeoutOrNull(10_000) {
            // Stops once two thirds have sent EOSE and an event has arrived, or once every relay
            // has sent EOSE. With zero relays both checks are false, so it exits at once;
            // otherwise the timeout ends it after 10 seconds.
            while (eoseCount < expectedEose || (!gotFirstEvent && eoseCount < relayCount)) {
                delay(50)
            }
        }

        val t2 = System.currentTimeMillis()
        Log.d("WalletBackup", "search: EOSE wait done $eoseCount/$relayCount events=${collected.size} (deduped) took ${t2 - t1}ms (total ${t2 - t0}ms)")
        // coroutineScope only returns when its launched children finish, so both collectors must
        // be cancelled here.
        eventJob.cancel()
        eoseJob.cancel()
        relayPool.closeSubscription(subId)

        // 3. Filter for spark wallet backup events
        val validEvents = collected.filter { event ->
            val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)
            dTag != null && dTag.startsWith("spark-wallet-backup") && !NostrHelpers.isDeleted(event)
        }
        Log.d("WalletBackup", "search: ${validEvents.size} valid spark events out of ${collected.size} total")

        // Deduplicate by d-tag, keep latest
        val latestByDTag = validEvents
            .groupBy { event -> event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) }
            .mapValues { (_, group) -> group.maxByOrNull { it.created_at }!! }

        // Newest first, so the picker and the single-result case see the latest backup at the
        // front.
        val uniqueEvents = latestByDTag.values.sortedByDescending { it.created_at }

        if (uniqueEvents.isEmpty()) {
            Log.d("WalletBackup", "search: no valid spark backup (total ${System.currentTimeMillis() - t0}ms)")
            _search.value = SearchState.Nothing
            return@coroutineScope
        }

        // 4. Decrypt all events on Default dispatcher
        val t3 = System.currentTimeMillis()
        val backups = withContext(Dispatchers.Default) {
            // Entries whose decoding returns null are dropped.
            uniqueEvents.mapNotNull { event -> decodeBackupEntry(event, signer) }
        }

        Log.d("WalletBackup", "search: decrypted ${backups.size}/${uniqueEvents.size} in ${System.currentTimeMillis() - t3}ms")

        if (backups.isEmpty()) {
            Log.d("WalletBackup", "search: all decryptions failed (total ${System.currentTimeMillis() - t0}ms)")
            _search.value = SearchState.Nothing
            return@coroutineScope
        }

        // 5. If single backup, auto-select; if multiple, show picker
        if (backups.size == 1) {
            val b = backups.first()
            Log.d("WalletBackup", "search: single wallet found, ${b.mnemonic.split(" ").size} words (total ${System.currentTimeMillis() - t0}ms)")
            _search.value = SearchState.Found(
                b.createdAt, b.mnemonic, b.walletId
            )
        } else {
            Log.d("WalletBackup", "search: ${backups.size} wallets found (total ${System.currentTimeMillis() - t0}ms)")
            _search.value = SearchState.MultipleFound(backups)
        }
    } catch (e: Exception) {
        Log.e("WalletBackup", "search: error", e)
        // Falls back to a fixed message when the exception carries none.
        _search.value = SearchState.Error(e.message ?: "Search failed")
    }
}
