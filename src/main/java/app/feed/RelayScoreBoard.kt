package app.feed

import app.repo.RelayListStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The outbox model's assignment of the followed authors to relays (NostrCoroutine 5 keeps it in
 * step with the follow list): per author the write relays it is read from (at most three), per
 * relay the authors read there, and authors that have no relay list yet and fall back to every
 * relay. Callers hold the board's monitor while they change it, then [recomputeCoverage] and
 * [publishState].
 */
class RelayScoreBoard(
    /** The authors' relay lists kept on the device. */
    @JvmField val relayLists: RelayListStore,
) {
    /** The authors the board serves. */
    @JvmField var activeAuthors: Set<String> = emptySet()

    /** Per author, the relays it is read from. */
    @JvmField val authorRelays: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    /** Per relay, the authors read there. */
    @JvmField val relayAuthors: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    /** Authors put on fallback relays while their relay list was unknown. */
    @JvmField val fallbackAssignments: MutableMap<String, Set<String>> = LinkedHashMap()

    private val coverageState = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** Per relay, how many authors are read there. */
    val coverage: StateFlow<Map<String, Int>> = coverageState

    private var counted: Map<String, Int> = emptyMap()

    private val stateFlow = MutableStateFlow(State(emptySet(), emptyMap(), 0))

    /** The board as the relay screens show it, after each change. */
    val state: StateFlow<State> = stateFlow

    /** The authors, their relays and how many authors have none. */
    data class State(val activeAuthors: Set<String>, val authorRelays: Map<String, Set<String>>, val uncovered: Int)

    /** Counts again, per relay, the authors read there. */
    @Synchronized
    fun recomputeCoverage() {
        counted = relayAuthors.mapValues { it.value.size }
    }

    /** Publishes the board's current state and coverage. */
    @Synchronized
    fun publishState() {
        val relays = authorRelays.mapValues { it.value.toSet() }
        stateFlow.value = State(activeAuthors, relays, activeAuthors.count { it !in relays })
        coverageState.value = counted
    }
}

/** The write relays of [pubkey]'s kept relay list (kind 10002); null when none is kept. */
fun RelayListStore.writeRelays(pubkey: String): List<String>? = getWriteRelays(pubkey)
