package app.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.WeakHashMap

private val reactionCountFlows = WeakHashMap<EventRepository2, MutableStateFlow<Map<String, Int>>>()

/**
 * Reaction counts by event id as a flow (the article screen collects it). The repository's own
 * reactionCounts is a private cache under the same name, so the flow is an extension; it is kept
 * per repository.
 */
val EventRepository2.reactionCounts: StateFlow<Map<String, Int>>
    get() = synchronized(reactionCountFlows) {
        reactionCountFlows.getOrPut(this) { MutableStateFlow(emptyMap()) }
    }
