package app.feed

import app.nostr.StepOne
import app.nostr2.NostrEvent
import app.nostr2.NostrHelpers
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.relay.RelayEvent
import app.relay.RelayPool
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeoutOrNull

/*
 * What the wallet backup tasks (WalletBackupJob, WalletBackupDelete) call on the relay pool, the
 * signer and NostrHelpers: the backups are kind 30078 app-data events of the account, encrypted
 * to itself (NIP-44), one per wallet ("spark-wallet-backup:" and the phrase's fingerprint as d).
 */

/** The kind of the wallet backups (NIP-78 application data). */
const val BACKUP_KIND = 30078

/** Waits, at most [timeoutMs], until a write relay of the pool is connected (reconnecting them first when none is). */
suspend fun RelayPool.ensureWriteRelaysConnected(timeoutMs: Long) {
    if (connections.values.none { it.config.write && it.connected }) reconnectAll()
    withTimeoutOrNull(timeoutMs) {
        while (connections.values.none { it.config.write && it.connected }) delay(50L)
    }
}

/** Sends [message] to every write relay; the number of relays it went out to. */
fun RelayPool.sendToWriteRelays(message: String): Int =
    connections.values.filter { it.config.write }.count { send(it.url, message) }

/** Sends [message] to every relay of the pool; the number of relays it went out to. */
fun RelayPool.sendAndCount(message: String): Int = relayUrls.count { send(it, message) }

/** The pool's relay urls (the callers' call form). */
fun RelayPool.relayUrls(): List<String> = relayUrls

/** Every event the relays send, with its relay and subscription. */
val RelayPool.eventsFlow: SharedFlow<RelayEvent> get() = events

/** The subscription ids of the EOSE frames the relays send. */
val RelayPool.eoseFlow: Flow<String> get() = messages.mapNotNull { (it.second as? StepOne)?.subscriptionId }

/** Ends the subscription [subId] on every relay. */
fun RelayPool.close(subId: String) = closeSubscription(subId)

fun Signer.publicKey(): String = getPublicKey()

/** The account's wallet backups (kind 30078 events of [pubkey]). */
fun NostrHelpers.backupFilter(pubkey: String): RelayFilter = createFilter(pubkey)

/**
 * The tombstone of the backup [dTag]: an event of [kind] under the same d tag with empty content
 * and deleted = true, which replaces the backup on the relays.
 */
suspend fun NostrHelpers.deleteEvent(dTag: String, kind: Int, signer: Signer): NostrEvent =
    signer.createSignedEvent(kind, "", listOf(listOf("d", dTag), listOf("deleted", "true"), listOf("client", "wisp")))
        ?: throw IllegalStateException("The signer refused the delete")

/** The backup event of the wallet phrase [mnemonic], encrypted to the signer's own key and signed. */
suspend fun createBackupEvent(signer: Signer, mnemonic: String): NostrEvent {
    val normalized = NostrHelpers.normalizeMnemonic(mnemonic)
    val dTag = "spark-wallet-backup:" + NostrHelpers.mnemonicFingerprint(normalized)
    val encrypted = signer.encrypt(normalized, signer.getPublicKey())
    val tags = listOf(listOf("d", dTag), listOf("client", "wisp"), listOf("encryption", "nip44"))
    return signer.createSignedEvent(BACKUP_KIND, encrypted, tags) ?: throw IllegalStateException("The signer refused the backup")
}
