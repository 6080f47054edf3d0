package app.repo

import app.nostr2.NostrEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The user's notifications (replies, mentions, reactions, reposts, zaps), keyed by event id.
 * Changes run on its own scope and dispatcher.
 */
class NotificationRepository(
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /** One notification: the event that caused it and when it arrived (ms). */
    data class Entry(val event: NostrEvent, val receivedAt: Long)

    private val lock = Mutex()
    private val entries = MutableStateFlow<Map<String, Entry>>(emptyMap())
    val notifications: StateFlow<Map<String, Entry>> = entries

    suspend fun addNotification(event: NostrEvent) {
        lock.withLock {
            if (entries.value.containsKey(event.id)) return
            entries.value = entries.value + (event.id to Entry(event, System.currentTimeMillis()))
        }
    }

    suspend fun removeNotification(eventId: String) {
        lock.withLock {
            if (!entries.value.containsKey(eventId)) return
            entries.value = entries.value - eventId
        }
    }

    suspend fun clear() {
        lock.withLock { entries.value = emptyMap() }
    }
}
