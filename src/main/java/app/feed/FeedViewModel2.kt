package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.relay.FeedCategory
import app.relay.RelayPool
import app.repo.AccountStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.nostr2.Signer
import app.relay.RelayConfig

class FeedViewModel2(app: Application) : AndroidViewModel(app) {

    val repository = AccountStore(app)
    /**
     * Stays null until setSession is called.
     */
    var session: RelayPool? = null
        private set

    private val categoryState = MutableStateFlow(
        FeedCategory.GENERAL
    )
    val categoryView: StateFlow<FeedCategory> = categoryState
    val itemsFlow = repository.items
    val listFlow = repository.listItems
    val tagsFlow = repository.tags
    val blockedFlow = repository.blocked
    private val searchState = MutableStateFlow("")
    val searchFlow: StateFlow<String> = searchState

    /** The relay search field's text (WalletScreenCallbacks kind 3 writes it). */
    val query: MutableStateFlow<String> get() = searchState

    /** The same field's text, as the add-relay action (app.wallet.ui.DispatchingAction kind 3) reads and clears it. */
    val searchQueryFlow: MutableStateFlow<String> get() = searchState

    /** The category whose list is shown, as the add-relay action reads it. */
    val categoryFlow: StateFlow<FeedCategory> get() = categoryState

    fun setSession(session: RelayPool) {
        this.session = session
    }

    /**
     * Removes url only from the list of the current category. BLOCKED also pushes the new list to
     * the session, and that push is skipped while no session is set.
     */
    fun removeUrl(url: String) {
        when (categoryView.value) {
            FeedCategory.GENERAL -> repository.saveItems(itemsFlow.value.filter { it.url != url })
            FeedCategory.LIST -> repository.saveList(listFlow.value.filter { it != url })
            FeedCategory.TAGS -> repository.saveTags(tagsFlow.value.filter { it != url })
            FeedCategory.BLOCKED -> {
                val updated = blockedFlow.value.filter { it != url }
                repository.saveBlocked(updated)
                session?.setBlockedRelays(updated)
            }
        }
    }

    fun refresh() {
        repository.update(repository.load())
    }

    // The relay lists under the names the relay settings screen (app.ui.showRelayListScreen)
    // collects: the general relays, their read and write URLs, the blocked and search relays,
    // and how the last publish of the lists went.

    val relays: StateFlow<List<RelayConfig>> = itemsFlow
    val readRelays: StateFlow<List<String>> = itemsFlow.map { list -> list.filter { it.read }.map { it.url } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, itemsFlow.value.filter { it.read }.map { it.url })
    val writeRelays: StateFlow<List<String>> = itemsFlow.map { list -> list.filter { it.write }.map { it.url } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, itemsFlow.value.filter { it.write }.map { it.url })
    val blockedRelays: StateFlow<List<String>> = blockedFlow
    val searchRelays: StateFlow<List<String>> = tagsFlow

    private val broadcastState = MutableStateFlow<String?>(null)
    val broadcastStatus: StateFlow<String?> = broadcastState

    /** Shows the list of [category]. */
    fun selectCategory(category: FeedCategory) {
        categoryState.value = category
    }

    /**
     * Adds [url] to the list of the current category (a general relay reads and writes); a URL
     * that is not ws:// or wss:// with a host, or that the list has, is left out. Blocking also
     * pushes the new list to the session.
     */
    fun addUrl(url: String): Boolean {
        val clean = url.trim()
        if (!app.relay.RelayEntry.isValidUrl(clean)) return false
        when (categoryView.value) {
            FeedCategory.GENERAL -> {
                if (itemsFlow.value.any { it.url == clean }) return false
                repository.saveItems(itemsFlow.value + RelayConfig(clean))
            }
            FeedCategory.LIST -> {
                if (clean in listFlow.value) return false
                repository.saveList(listFlow.value + clean)
            }
            FeedCategory.TAGS -> {
                if (clean in tagsFlow.value) return false
                repository.saveTags(tagsFlow.value + clean)
            }
            FeedCategory.BLOCKED -> {
                if (clean in blockedFlow.value) return false
                val updated = blockedFlow.value + clean
                repository.saveBlocked(updated)
                session?.setBlockedRelays(updated)
            }
        }
        return true
    }

    /** Switches reading or writing of the general relay [url]. */
    fun toggleReadWrite(url: String, read: Boolean, write: Boolean) {
        if (!read && !write) return
        repository.saveItems(itemsFlow.value.map { if (it.url == url) it.copy(read = read, write = write) else it })
    }

    /**
     * Signs and publishes the lists to [pool]: the general relays as a NIP-65 relay list (kind
     * 10002, "r" tags marked read or write unless both), the DM relays (kind 10050), the search
     * relays (kind 10007) and the blocked relays (kind 10006), "relay" tags each.
     */
    fun publishRelayLists(pool: RelayPool, signer: Signer?) {
        if (signer == null) {
            broadcastState.value = "Sign in to publish your relay lists"
            return
        }
        broadcastState.value = "Publishing…"
        viewModelScope.launch {
            try {
                val general = itemsFlow.value.map { relay ->
                    when {
                        relay.read && relay.write -> listOf("r", relay.url)
                        relay.read -> listOf("r", relay.url, "read")
                        else -> listOf("r", relay.url, "write")
                    }
                }
                val lists = listOf(
                    10002 to general,
                    10050 to listFlow.value.map { listOf("relay", it) },
                    10007 to tagsFlow.value.map { listOf("relay", it) },
                    10006 to blockedFlow.value.map { listOf("relay", it) },
                )
                var published = 0
                for ((kind, tags) in lists) {
                    val event = signer.createSignedEvent(kind, "", tags) ?: continue
                    pool.publish(event)
                    published++
                }
                broadcastState.value = if (published == lists.size) "Relay lists published" else "The signer refused " + (lists.size - published) + " of the lists"
            } catch (e: Exception) {
                broadcastState.value = "Publishing failed: " + e.message
            }
        }
    }
}
