package app.feed

import app.nostr2.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The list the LIST tab shows ([selected]: a follow set), as the authors its feed asks for. */
class ListFeedSubscription(selected: StateFlow<NostrEvent?>, scope: CoroutineScope) {
    /** A shown list: its "p" members. */
    data class Current(val list: NostrEvent, val authors: Set<String>)

    val current: StateFlow<Current?> = selected.map { toCurrent(it) }.stateIn(scope, SharingStarted.Eagerly, toCurrent(selected.value))

    private fun toCurrent(list: NostrEvent?): Current? =
        list?.let { Current(it, it.tags.filter { tag -> tag.size >= 2 && tag[0] == "p" }.mapTo(LinkedHashSet()) { tag -> tag[1] }) }
}
