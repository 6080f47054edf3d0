/*
 * Handles each emitted value by reloading the thread. For any priority other than 0, the value is
 * first cast to an event id and removed from the view model's collections.
 */
package app.feed

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(
    val label: ThreadViewModel,
    val priority: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (priority) {
            0 -> {
                label.reloadThread()
            }
            else -> {
                val eid = value as String
                // A missing id stops here, and no reload happens.
                label.eventsById.remove(eid) ?: return
                synchronized(label.ignoredIds) { label.ignoredIds.remove(eid) }
                label.seenPubkeys.remove(eid)
                if (eid == label.userPubkey) label.rootEvent.value = null
                label.reloadThread()
            }
        }
    }
}
