package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.Signer
import app.repo.AccountStore
import app.repo.BookmarkStore
import app.repo.Clock
import app.repo.DmRepository
import app.repo.PendingGiftWrap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignerViewModel(app: Application) : AndroidViewModel(app) {
    var connection: Clock? = null
    var store: BookmarkStore? = null

    init {
        AccountStore(app)
    }

    val pubkeys = MutableStateFlow(emptySet<String>())
    val pubkeysFlow = pubkeys

    fun sign(signer: Signer) {
        // Without a connection, signing is silently skipped.
        val conn = connection ?: return
        val uid = signer.pubkeyHex()
        viewModelScope.launch(ne.l0_2.a, block = GiftWrapOpenTask(conn, signer, uid, this))
    }

    fun connectedState(): StateFlow<Boolean> {
        // With no connection this is a fresh flow fixed at false, so it never reflects a later
        // connection.
        return connection?.connectedFlow ?: MutableStateFlow(false)
    }

    fun relayCount(): StateFlow<Int> {
        return connection?.relayCountFlow ?: MutableStateFlow(0)
    }

    fun togglePubkey(pubkey: String) {
        val tool = pubkeys
        val value = tool.value
        // A new set is assigned because StateFlow only emits a value unequal to the current one.
        tool.value = if (value.contains(pubkey)) value - pubkey else value + pubkey
    }

    /** Gift wraps (kind 1059) addressed to the account that wait to be opened by its signer, by wrap id. */
    private val pendingWraps = LinkedHashMap<String, PendingGiftWrap>()
    private val seenWraps = HashSet<String>()

    private val requestsFlow = MutableStateFlow(false)

    /** True while received messages wait for a signer that can open them (none yet, or one that refused). */
    val requests: StateFlow<Boolean> = requestsFlow

    private val pendingCountFlow = MutableStateFlow(0)

    /** How many received gift wraps wait to be opened. */
    val pendingCount: StateFlow<Int> = pendingCountFlow

    /**
     * Collects, from [feed]'s relay pool, the gift wraps addressed to the active account (each once)
     * into the pending ones, and keeps [connection]'s relay state; the conversation store is made
     * for the account on its first message.
     */
    suspend fun observe(feed: FeedViewModel4) {
        coroutineScope {
            launch {
                feed.relayPool.connectedCount.collect { count ->
                    connection?.let {
                        it.relayCountFlow.value = count
                        it.connectedFlow.value = count > 0
                    }
                }
            }
            feed.relayPool.events.collect { relayEvent ->
                val me = feed.activePubkey
                val event = relayEvent.event
                if (me != null && event.kind == 1059 && event.tags.any { it.size >= 2 && it[0] == "p" && it[1] == me }) {
                    if (connection == null) {
                        connection = DmRepository(null, me).also {
                            it.relayCountFlow.value = feed.relayPool.connectedCount.value
                            it.connectedFlow.value = feed.relayPool.connectedCount.value > 0
                        }
                    }
                    synchronized(pendingWraps) {
                        if (seenWraps.add(event.id)) pendingWraps[event.id] = PendingGiftWrap(event, relayEvent.relayUrl)
                        pendingCountFlow.value = pendingWraps.size
                    }
                }
            }
        }
    }

    /**
     * Opens the pending gift wraps with the account's [signer] ([sign]); without a signer they wait,
     * and [requests] says so.
     */
    fun process(signer: Signer?, count: Int) {
        if (count == 0) {
            requestsFlow.value = false
            return
        }
        if (signer == null) {
            requestsFlow.value = true
            return
        }
        sign(signer)
    }

    internal fun pendingSnapshot(): List<PendingGiftWrap> = synchronized(pendingWraps) { pendingWraps.values.toList() }

    /** Drops the opened (or unreadable) [done] wraps; the rest stay pending and [requests] tells. */
    internal fun settle(done: Collection<String>) {
        synchronized(pendingWraps) {
            done.forEach { pendingWraps.remove(it) }
            pendingCountFlow.value = pendingWraps.size
            requestsFlow.value = pendingWraps.isNotEmpty()
        }
    }
}
