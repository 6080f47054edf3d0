package app.feed

import android.content.SharedPreferences
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The home feed's selection: which feed is shown ([selectedFeed]), the relay that the RELAY feed
 * reads and the list (a follow set event) that the LIST feed reads. Each choice is kept in [prefs]
 * under the keys that the feed restore (FeedSubscriptionRestore) reads back: "last_feed_type",
 * "last_relay_url", "last_list_pubkey" and "last_list_dtag".
 */
class FeedController(private val prefs: SharedPreferences) {
    private val _selectedFeed = MutableStateFlow(
        prefs.getString("last_feed_type", null)?.let { name -> FeedType.entries.firstOrNull { it.name == name } } ?: FeedType.FOLLOWS
    )
    val selectedFeed: StateFlow<FeedType> = _selectedFeed

    /** The relay of the RELAY feed. */
    val selectedRelayUrl = MutableStateFlow(prefs.getString("last_relay_url", null))

    /** The list of the LIST feed. */
    @JvmField val selection = ListSelection()

    /** Shows the feed [mode] and keeps it for the next start. */
    fun setMode(mode: FeedType) {
        _selectedFeed.value = mode
        prefs.edit().putString("last_feed_type", mode.name).apply()
    }

    /** Makes [url] the RELAY feed's relay. */
    fun selectRelay(url: String) {
        selectedRelayUrl.value = url
        prefs.edit().putString("last_relay_url", url).apply()
    }

    /** The list (a NIP-51 set event) the LIST feed shows. */
    inner class ListSelection {
        private val _selected = MutableStateFlow<NostrEvent?>(null)
        val selected: StateFlow<NostrEvent?> = _selected

        fun select(list: NostrEvent) {
            _selected.value = list
            val dTag = list.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
            prefs.edit().putString("last_list_pubkey", list.pubkey).putString("last_list_dtag", dTag).apply()
        }
    }
}
