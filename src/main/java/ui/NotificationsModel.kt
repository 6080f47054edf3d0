package ui

import kotlinx.coroutines.flow.MutableStateFlow

/** The notifications the user has had on screen: [markSeen] adds the ids of the visible ones (RelayTask step 8). */
class NotificationsModel {
    val seenIds = MutableStateFlow<Set<Any?>>(emptySet())

    fun markSeen(ids: List<Any?>) {
        if (ids.isEmpty()) return
        seenIds.value = seenIds.value + ids
    }
}
