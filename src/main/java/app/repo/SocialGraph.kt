package app.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The web of trust: the pubkeys within reach of the user's follows. Until a graph is loaded
 * (loadedGraph is null) nobody is filtered by it.
 */
class SocialGraph {
    private val graph = MutableStateFlow<Set<String>?>(null)

    /** The trusted pubkeys of the loaded graph, or null before one is loaded. */
    val loadedGraph: StateFlow<Set<String>?> = graph

    private val buildState = MutableStateFlow<SocialGraphState?>(null)

    /** The step of building the graph (the "social_graph" route), or null while no build runs. */
    val state: StateFlow<SocialGraphState?> = buildState

    fun isTrusted(pubkey: String): Boolean = graph.value?.contains(pubkey) == true

    fun load(trusted: Set<String>) {
        graph.value = trusted
    }

    fun clear() {
        graph.value = null
    }
}
