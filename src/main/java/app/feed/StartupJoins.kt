package app.feed

import app.relay.RelayConfig
import app.repo.AccountInfo
import app.repo.AccountStore
import app.repo.NotificationRepository
import kotlinx.coroutines.flow.StateFlow

/*
 * Members the session's coroutines (StartupCoroutine) call under other names than their classes
 * give them.
 */

/** The stored accounts (the account state the start waits on). */
val AccountStore.state: StateFlow<List<AccountInfo>> get() = accounts

/** The DM relays ("dm_relays"). */
val AccountStore.relays: StateFlow<List<String>> get() = listItems

/** The configured relays ("relays"). */
fun AccountStore.configuredRelays(): List<RelayConfig> = items.value

/** The notifications taken, by event id. */
val NotificationRepository.seen: Map<String, NotificationRepository.Entry> get() = notifications.value

/** The relays the user blocked ("blocked_relays"), which the outbox model leaves out. */
val AccountStore.excludedRelays: Set<String> get() = blocked.value.toSet()

/** Adds [event] to the repository (its dedupe gate drops a repeat). */
fun app.repo.EventRepository2.add(event: app.nostr2.NostrEvent) = addEvent(event)

/**
 * Whether [eventId]'s thread was opened directly (from a link) rather than from the feed, so a
 * reply also goes to the inboxes of its authors (data.DirectReplyPublisher).
 */
fun app.repo.EventRepository2.isDirectThread(eventId: String): Boolean = eventId in DirectThreads.ids

/** The threads opened from links (nostr: URIs), by root or note id. */
object DirectThreads {
    @JvmField val ids: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
}

/** Uploads [bytes] of type [mimeType] to the account's Blossom servers; the URL of the first that takes them. */
suspend fun store.BackupStore.upload(bytes: ByteArray, mimeType: String, signer: app.nostr2.Signer): String =
    app.repo.BlobUploader(bytes, signer, this, mimeType).upload()
