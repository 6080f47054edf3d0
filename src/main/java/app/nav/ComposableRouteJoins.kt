package app.nav

import app.feed.CustomEmojiStore
import app.feed.FeedViewModel4
import app.repo.AccountInfo
import app.repo.EventRepository2
import kotlinx.coroutines.flow.StateFlow
import posting.UploadSession

// Members ComposableRoute's screens (direct messages, compose) read on the view model under their
// own names.

/** The signed-in account: its pubkey and name. */
class AccountIdentity(private val viewModel: FeedViewModel4) {
    /** The active account's pubkey (hex), null when nobody is signed in. */
    fun currentId(): String? = viewModel.activePubkey ?: viewModel.keyManager.currentPubkey()

    /** The same pubkey, under the name other callers read it by. */
    fun publicKey(): String? = currentId()

    /** The active account's display name (its profile's, else the one saved with the account). */
    fun currentName(): String? {
        val pubkey = currentId() ?: return null
        val profile = viewModel.profileRepo.get(pubkey)
        return profile?.displayName?.takeIf { it.isNotBlank() } ?: profile?.name?.takeIf { it.isNotBlank() }
            ?: viewModel.keyManager.accounts.value.firstOrNull { it.pubkeyHex == pubkey }?.displayName
    }
}

val FeedViewModel4.identity: AccountIdentity get() = AccountIdentity(this)

/** The saved accounts (the active one's name and picture among them). */
val FeedViewModel4.accountState: StateFlow<List<AccountInfo>> get() = keyManager.accounts

/**
 * The notes and profiles the app holds (ComposeRouteScreens' bookmark lists look their notes up
 * here). The compose route's `vm.repository` is another value under the same name (the relay pool):
 * ComposableRoute reads that one as relayPool.
 */
val FeedViewModel4.repository: EventRepository2 get() = eventRepository

/** The relays connected now, which a note is published to (the compose screen's EditorSettings). */
val FeedViewModel4.events: StateFlow<List<String>> get() = connectedRelays

/** The compose screen's media upload session. */
val FeedViewModel4.displayOptions: UploadSession get() = uploadSession

/** The notes and profiles the app holds, as the compose screen reads them (its EventRepository). */
val FeedViewModel4.contentOptions: EventRepository2 get() = eventRepository

/** The account's custom emoji (entries: shortcode to image URL). */
val FeedViewModel4.cache: CustomEmojiStore get() = customEmojiStore

val CustomEmojiStore.entries: StateFlow<Map<String, String>> get() = emojiMap
