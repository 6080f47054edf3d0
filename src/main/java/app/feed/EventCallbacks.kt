/*
 * Sends one argument from the feed screen into FeedViewModel4, with caseId fixed at construction
 * choosing the action. Each call casts arg0 to the type its case expects, then either hands it to
 * a view-model store or service or returns a lookup result. Cases that produce no result end in
 * Unit. Several ids share identical bodies. The emoji cases also read and clear the shared
 * EmojiSheet.defaultOnSelect, so they affect whichever sheet registered it.
 */
package app.feed

import androidx.compose.runtime.DisposableEffectScope
import app.nav.ClearCallback
import app.nostr2.NostrEvent
import app.ui2.EmojiSheet

// Feed screen callbacks; caseId selects which one runs.
class EventCallbacks(
    val viewModel: FeedViewModel4,
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        // caseId never changes, so one instance always runs the same branch; any id outside 0 to
        // 28, negative ones included, falls to else.
        when (caseId) {
            0 -> {
                // A wrong argument type throws here, as in every case; no case checks the type
                // before casting.
                val event = arg0 as NostrEvent
                // Returns the repository's result for the event id directly, skipping the Unit
                // return at the end.
                return viewModel.eventRepository.lookup(event.id)
            }
            1 -> {
                val name = arg0 as String
                viewModel.publishRelaySet(name, false)
            }
            2 -> {
                val eventId = arg0 as String
                val model = viewModel
                val store = model.bookmarkStore
                val account = model.account
                // Without an account the toggle does nothing, not even locally.
                if (account != null) {
                    // Toggle: an id already present is removed through the store; a new id is
                    // appended, store.flow is set from the whole ids collection so collectors see
                    // it, and only then is it persisted.
                    if (store.ids.contains(eventId)) {
                        store.removeId(eventId)
                    } else {
                        store.ids.add(eventId)
                        store.flow.value = nd.n_2.g0(store.ids)
                        store.persist()
                    }
                    // Runs after either branch, so every toggle made with an account ends in
                    // publishMuteList.
                    model.publishMuteList(account)
                }
            }
            3 -> {
                val booleanValue = arg0 as Boolean
                viewModel.setAutoRefresh(booleanValue)
            }
            4 -> {
                val eventId = arg0 as String
                viewModel.togglePin(eventId)
            }
            5 -> {
                val event = arg0 as NostrEvent
                viewModel.queueEvent(event)
            }
            6 -> {
                // The cast does not check elements; it only checks that the argument is a List.
                val list = arg0 as List<String>
                for (url in list) {
                    viewModel.customEmojiStore.add(url)
                }
                // With at least one url, the pending EmojiSheet.defaultOnSelect, if any, gets a
                // value built from the whole list; an empty list adds nothing and skips the
                // callback.
                if (!list.isEmpty()) {
                    val onSelect = EmojiSheet.defaultOnSelect
                    onSelect?.invoke(nd.n_2.D(list))
                }
                // Cleared whether or not it ran, so a registered callback fires at most once, and
                // even an empty list discards it.
                EmojiSheet.defaultOnSelect = null
            }
            7 -> {
                val pubkey = arg0 as String
                viewModel.toggleFollow(pubkey)
            }
            8 -> {
                // Returns the resolver's answer for the string; ids 22 and 26 run the same body.
                return viewModel.resolver.resolve(
                    arg0 as String
                )
            }
            9 -> {
                val event = arg0 as NostrEvent
                viewModel.queueEvent(event)
            }
            10 -> {
                val pubkey = arg0 as String
                viewModel.toggleFollow(pubkey)
            }
            11 -> {
                val pubkey = arg0 as String
                viewModel.removeUserContent(pubkey)
            }
            12 -> {
                val booleanValue = arg0 as Boolean
                viewModel.setAutoRefresh(booleanValue)
            }
            13 -> {
                val url = arg0 as String
                viewModel.customEmojiStore.remove(url)
            }
            14 -> {
                // Same steps as case 6, including the one-shot clearing of defaultOnSelect.
                val list = arg0 as List<String>
                for (url in list) {
                    viewModel.customEmojiStore.add(url)
                }
                if (!list.isEmpty()) {
                    val onSelect = EmojiSheet.defaultOnSelect
                    onSelect?.invoke(nd.n_2.D(list))
                }
                EmojiSheet.defaultOnSelect = null
            }
            15 -> {
                val url = arg0 as String
                viewModel.customEmojiStore.remove(url)
            }
            16 -> {
                val list = arg0 as List<String>
                for (url in list) {
                    viewModel.customEmojiStore.add(url)
                }
                if (!list.isEmpty()) {
                    val onSelect = EmojiSheet.defaultOnSelect
                    onSelect?.invoke(nd.n_2.D(list))
                }
                EmojiSheet.defaultOnSelect = null
            }
            17 -> {
                val pubkey = arg0 as String
                viewModel.toggleFollow(pubkey)
            }
            18 -> {
                val pubkey = arg0 as String
                viewModel.removeUserContent(pubkey)
            }
            19 -> {
                // Returns the user store's match for the key; what a miss gives back depends on
                // find.
                return viewModel.userStore.find(
                    arg0 as String
                )
            }
            20 -> {
                val url = arg0 as String
                viewModel.customEmojiStore.remove(url)
            }
            21 -> {
                val list = arg0 as List<String>
                for (url in list) {
                    viewModel.customEmojiStore.add(url)
                }
                if (!list.isEmpty()) {
                    val onSelect = EmojiSheet.defaultOnSelect
                    onSelect?.invoke(nd.n_2.D(list))
                }
                EmojiSheet.defaultOnSelect = null
            }
            22 -> {
                return viewModel.resolver.resolve(
                    arg0 as String
                )
            }
            23 -> {
                // The scope is only cast and never used; the returned ClearCallback holds the view
                // model and case 0.
                val disposableEffectScope = arg0 as DisposableEffectScope
                return ClearCallback(viewModel, 0)
            }
            24 -> {
                val event = arg0 as NostrEvent
                val model = viewModel
                // Gives false without asking zapManager unless the account is logged in and the
                // relay pool is connected; for example, logged in but disconnected gives false.
                return if (model.isLoggedIn() && model.relayPool.isConnected()) {
                    model.zapManager.canZap(event.pubkey)
                } else {
                    false
                }
            }
            25 -> {
                val list = arg0 as List<String>
                for (url in list) {
                    viewModel.customEmojiStore.add(url)
                }
                if (!list.isEmpty()) {
                    val onSelect = EmojiSheet.defaultOnSelect
                    onSelect?.invoke(nd.n_2.D(list))
                }
                EmojiSheet.defaultOnSelect = null
            }
            26 -> {
                return viewModel.resolver.resolve(
                    arg0 as String
                )
            }
            27 -> {
                val event = arg0 as NostrEvent
                viewModel.queueEvent(event)
            }
            28 -> {
                val pubkey = arg0 as String
                viewModel.toggleFollow(pubkey)
            }
            else -> {
                // Reached for caseId 29 and above or below 0, removing the pubkey's content as
                // cases 11 and 18 do.
                val pubkey = arg0 as String
                viewModel.removeUserContent(pubkey)
            }
        }
        // Side-effect cases end here with Unit; cases that return a value left earlier.
        return kotlin.Unit
    }
}
