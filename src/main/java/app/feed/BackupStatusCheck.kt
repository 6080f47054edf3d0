package app.feed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import app.nostr2.NostrHelpers
import app.nostr2.RelayFilter

/**
 * subscriptionId is used as the author filter, and walletId is passed as the mnemonic.
 */
internal class BackupStatusCheck(private val service: BackupManager, private val subscriptionId: String, private val walletId: String) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()

            // Ensure write relays are connected with a reasonable timeout
            service.relayPool.ensureWriteRelaysConnected(5000L)
            val relayListAvailableTime = System.currentTimeMillis()
            android.util.Log.d("WalletBackup", "statusCheck: ensureWriteRelaysConnected took ${relayListAvailableTime - startTime}ms")

            val writeRelays = service.relayPool.connectedRelays()

            // Auto-derive the d tag from the wallet mnemonic
            val mnemonic = walletId

            // Build combined filter: authors + kind + d tag (matches our specific backup event)
            val dTag = "spark-wallet-backup:${NostrHelpers.mnemonicFingerprint(mnemonic)}"
            val filter = RelayFilter(
                kinds = listOf(30078),
                authors = listOf(subscriptionId),
                dTags = listOf(dTag),
            )

            // The id includes the current time so events from another check are filtered out.
            val subId = "relay-status-${System.currentTimeMillis()}"
            val relaysWithBackup = mutableSetOf<String>()
            var relaysResponded = 0
            val totalRelays = writeRelays.size
            // Need at least 2/3 of relays to respond before we can call it
            val eoseThreshold = (totalRelays * 2 + 2) / 3 // ceil(2/3)

            // Collect relays that returned a backup event
            val backupJob: kotlinx.coroutines.Job = scope.launch {
                service.relayPool.relayEvents.filter { it.subId == subId }.collect { event ->
                    when (event) {
                        is RelayEvent.ProfileEvent -> {
                            // A set, so repeat events from one relay count once.
                            relaysWithBackup.add(event.relayUrl)
                        }
                        else -> {}
                    }
                }
            }

            // Count EOSE responses
            val eoseJob: kotlinx.coroutines.Job = scope.launch {
                service.relayPool.relayEvents.filter { it.subId == subId }.collect { event ->
                    when (event) {
                        is RelayEvent.EndOfStoredEvents -> {
                            relaysResponded++
                            android.util.Log.d("WalletBackup", "statusCheck: REQ EOSE from ${event.relayUrl} ($relaysResponded/$totalRelays)")
                        }
                        else -> {}
                    }
                }
            }
            // Let both collectors start before the REQ goes out
            yield()

            // Send REQ to all write relays
            service.relayPool.broadcast(buildJsonArray {
                add(JsonPrimitive("REQ"))
                add(JsonPrimitive(subId))
                add(filter.toJson())
            }.toString())
            android.util.Log.d("WalletBackup", "statusCheck: REQ sent to $totalRelays relays (need $eoseThreshold EOSE)")

            // Wait for EOSE from at least 2/3 relays or 8s timeout
            kotlinx.coroutines.withTimeoutOrNull(8000) {
                while (relaysResponded < eoseThreshold) {
                    delay(50)
                }
            }

            val responded = relaysResponded
            android.util.Log.d("WalletBackup", "statusCheck: done EOSE=$responded/$totalRelays backupOn=${relaysWithBackup.size} relays (total ${System.currentTimeMillis() - startTime}ms)")
            // Collectors stop and the subscription closes before results are built, so later
            // events are ignored.
            backupJob.cancel()
            eoseJob.cancel()
            service.relayPool.closeSubscription(subId)

            // A relay has backup if it returned any backup event
            val statuses = writeRelays.map { relayUrl ->
                RelayStatus(relayUrl, relaysWithBackup.contains(relayUrl))
            }
            service.statusState.value = statuses

            // Requires at least half of the relays to respond and no relay to report a backup
            val responseThreshold = (totalRelays + 1) / 2
            val noneBackedUp = statuses.none { it.backedUp }
            service.successState.value = relaysResponded >= responseThreshold && noneBackedUp

        } catch (e: kotlinx.coroutines.CancellationException) {
            // A cancelled check clears checking too, and the cancellation goes on to the caller.
            service.checkingState.value = false
            throw e
        } catch (e: Exception) {
        }

        // Runs after both success and a caught exception, so checking is always cleared.
        service.checkingState.value = false
    }
}
