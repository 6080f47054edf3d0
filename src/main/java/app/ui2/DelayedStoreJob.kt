/*
 * Asks the repository for an addressed event only when none is already stored for the key and
 * course. The delayed job always uses kind 30030 and requests once more after eight seconds if the
 * event still has not arrived.
 */
package app.ui2

import app.repo.EventRepository2
import kotlinx.coroutines.delay

suspend fun DelayedStoreJob(store: EventRepository2, key: String, courseId: String, fallbackAfterDelay: List<String>) {
    val cached = store.findAddressedEvent(30030, key, courseId)
    if (cached != null)
        return

    store.requestAddress(30030, key, courseId, fallbackAfterDelay)

    // delay suspends without blocking a thread, and cancelling the calling coroutine during it
    // skips the second check and request.
    delay(8_000L)

    // Ask again if nothing has arrived after the delay
    val afterDelay = store.findAddressedEvent(30030, key, courseId)
    if (afterDelay == null) {
        store.requestAddress(30030, key, courseId, fallbackAfterDelay)
    }
}

suspend fun StoreIfMissingJob(store: EventRepository2, kind: Int, key: String, courseId: String, fallbackAfterDelay: List<String>) {
    if (store.findAddressedEvent(kind, key, courseId) == null) {
        store.requestAddress(kind, key, courseId, fallbackAfterDelay)
    }
}
