package app.feed

import android.content.SharedPreferences
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the RELAY and LIST home feeds read: the relay and the list (a follow set event). Each choice
 * is kept in [prefs] under the keys that the feed restore (FeedSubscriptionRestore) reads back:
 * "last_relay_url", "last_list_pubkey" and "last_list_dtag".
 */
class FeedSelection(private val prefs: SharedPreferences) {
    /** The relay of the RELAY feed. */
    val selectedRelayUrl = MutableStateFlow(prefs.getString("last_relay_url", null))

    /** The list of the LIST feed. */
    @JvmField val selection = ListSelection()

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
