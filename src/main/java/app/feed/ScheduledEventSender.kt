package app.feed

import common.LogHelper
import app.nostr.RelayRpc
import app.nostr2.NostrHelpers
import app.nostr2.Signer
import app.relay.RelayPool
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.cancellation.CancellationException

/** Send a kind-5 deletion for [eventId] to the scheduler relay; failures are logged, cancellation propagates. */
suspend fun sendScheduledEvent(client: Signer, eventId: String, relays: RelayPool) {
    try {
        // The e tag names the event to delete and the k tag records its kind, 1.
        val tags = listOf(
            listOf("e", eventId),
            listOf("k", "1")
        )
        val deleteEvent = RelayRpc.createSignedEvent(client, kind = 5, content = "", tags = tags)
        // The relay frame is ["EVENT", event]; parsing the event JSON nests it as an object rather
        // than a quoted string.
        val msg =
            JsonArray(
                listOf(
                    JsonPrimitive("EVENT"),
                    Json.parseToJsonElement(deleteEvent.toJson())
                )
            )
        // This goes only to the scheduler relay, and with the exception only logged the caller gets
        // no failure signal.
        relays.sendToRelay("wss://scheduler.nostrarchives.com", msg.toString())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogHelper.logWarning("Scheduled deletion failed: ", e.message, "OnboardingSuggestions")
    }
}

/** Build a wallet backup event and send it to the write relays. */
suspend fun backupMnemonic(client: Signer, mnemonic: String, relays: RelayPool) {
    try {
        val backupEvent = NostrHelpers.publishSparkWalletBackup(client, mnemonic)
        val msg =
            JsonArray(
                listOf(
                    JsonPrimitive("EVENT"),
                    Json.parseToJsonElement(backupEvent!!.toJson())
                )
            )
        relays.sendToWriteRelays(msg.toString())
    } catch (e: Exception) {
        LogHelper.logWarning("Mnemonic backup failed: ", e.message, "OnboardingSuggestions")
    }
}
