package app.repo

import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The extended network: the authors the user's follows follow. The contact lists (kind 3) of the
 * user's follows are collected in contactLists (keyed by author); refresh computes from them the
 * second-degree authors followed by at least minFollowers of the user's follows ("qualified"),
 * publishes them as the network cache with its stats, and the discovery state Complete (or Failed
 * without a follow list). With a [relayPool], refresh first asks its relays for the follows'
 * contact lists.
 */
class ContactSession(
    private val contacts: ContactRepository,
    private val userPubkey: String? = null,
    private val minFollowers: Int = 2,
    private val relayPool: RelayPool? = null,
) {
    val contactLists: MutableMap<String, NostrEvent> = ConcurrentHashMap()
    val progress = MutableStateFlow<ScanProgress?>(null)

    private val discovery = MutableStateFlow<ProgressState?>(null)
    val discoveryState: StateFlow<ProgressState?> = discovery

    private val cacheState = MutableStateFlow<ExtendedNetworkCache?>(null)
    val cache: StateFlow<ExtendedNetworkCache?> = cacheState

    /** The user's follows the network is computed from. */
    val followStore: ContactRepository get() = contacts

    @Volatile
    var isClosed = false
        private set

    /**
     * Set to [EmptyValue] each time a refresh of the network is asked for while the session is
     * open (app.wallet.ui.DispatchingAction kind 6); null before the first ask.
     */
    val closedFlow = MutableStateFlow<Any?>(null)

    /** The contact lists collected so far. */
    val followLists: List<NostrEvent> get() = contactLists.values.toList()

    /** Keeps the newest contact list of each author. */
    fun addContactList(event: NostrEvent) {
        if (event.kind != 3) return
        contactLists.merge(event.pubkey, event) { old, new -> if (new.created_at >= old.created_at) new else old }
    }

    suspend fun refresh() {
        if (isClosed) return
        val firstDegree = contacts.pubkeys()
        if (firstDegree.isEmpty()) {
            discovery.value = Failed("No follow list")
            return
        }
        relayPool?.let { fetchContactLists(it, firstDegree) }
        val result = withContext(Dispatchers.Default) { compute(firstDegree) }
        cacheState.value = result
        discovery.value = Complete(result.stats)
    }

    private var requests = 0

    /** Keeps the contact lists (kind 3) of [authors] that the pool's relays send before their EOSE (waiting at most 5 s). */
    private suspend fun fetchContactLists(pool: RelayPool, authors: Set<String>) {
        val subscriptionId = "extended-network-" + (++requests)
        pool.send(EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = listOf(3), authors = authors.toList())))
        withTimeoutOrNull(5_000) { pool.awaitEose(subscriptionId) }
        pool.eventsSinceRequest(subscriptionId).forEach { addContactList(it.event) }
        pool.closeSubscription(subscriptionId)
    }

    private fun compute(firstDegree: Set<String>): ExtendedNetworkCache {
        val followedBy = HashMap<String, Int>()
        for (pubkey in firstDegree) {
            val list = contactLists[pubkey] ?: continue
            val seen = HashSet<String>()
            for (tag in list.tags) {
                if (tag.size < 2 || tag[0] != "p") continue
                val followed = tag[1]
                if (followed in firstDegree || followed == userPubkey || !seen.add(followed)) continue
                followedBy[followed] = (followedBy[followed] ?: 0) + 1
            }
        }
        val qualified = followedBy.filterValues { it >= minFollowers }.keys
        val stats = NetworkStats(firstDegree.size, followedBy.size, qualified.size, 0)
        return ExtendedNetworkCache(qualified, firstDegree, System.currentTimeMillis() / 1000, stats)
    }

    fun close() {
        isClosed = true
    }

    /**
     * Back to idle after a finished computation (the social graph's Done): the screen shows the
     * computed network again. Nothing changes once the session is closed.
     */
    fun resetDiscovery() {
        if (!isClosed) discovery.value = null
    }
}
