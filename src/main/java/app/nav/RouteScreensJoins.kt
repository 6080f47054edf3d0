package app.nav

import android.app.Application
import app.feed.CustomEmojiStore
import app.feed.FeedViewModel4
import app.relay.RelayPool
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

// Members the note routes (RouteScreens: thread, hashtag, hashtag set, article) read on the view
// model under their own names, for their zap dialog (app.ui.ZapDialog) and lists.

/** The notes whose author can be zapped (a Nostr zap endpoint was found), by note id. */
class RevealStore {
    private val revealed = ConcurrentHashMap.newKeySet<String>()

    fun isRevealed(noteId: String): Boolean = noteId in revealed

    fun reveal(noteId: String) {
        revealed.add(noteId)
    }
}

/** Whether zaps can be paid now: a wallet takes the zap requests the view model hands on. */
class ZapAvailability(private val viewModel: FeedViewModel4) {
    fun isActive(): Boolean = (viewModel.zapRequests as? MutableSharedFlow<*>)?.subscriptionCount?.value?.let { it > 0 } ?: false
}

/** How the screens lay out: compact on a narrow screen. */
class DisplaySettings(private val app: Application) {
    fun isCompact(): Boolean = app.resources.configuration.screenWidthDp < 600
}

/**
 * The account's wallet as the note routes' zap dialog asks for it (ZapDialog's isWalletConnected,
 * read as displaySettings().isCompact()): true while a wallet pays the zaps (app.feed.zapWalletConnected).
 */
object ZapWallet {
    fun isCompact(): Boolean = app.feed.zapWalletConnected()
}

private val revealStores = WeakHashMap<FeedViewModel4, RevealStore>()

val FeedViewModel4.revealStore: RevealStore
    get() = synchronized(revealStores) { revealStores.getOrPut(this) { RevealStore() } }

val FeedViewModel4.contentFilter: ZapAvailability get() = ZapAvailability(this)

fun FeedViewModel4.hasSigner(): Boolean = signer != null

fun FeedViewModel4.displaySettings(): ZapWallet = ZapWallet

/** The notes the user hid: the muted threads' roots. */
val FeedViewModel4.hiddenNoteIds: StateFlow<Set<String>> get() = muteRepo.mutedThreads

/** The account's custom emoji under the names the note routes read them by. */
val FeedViewModel4.customEmojis: CustomEmojiStore get() = customEmojiStore

/** Shortcode to image URL. */
val CustomEmojiStore.emojiUrls: StateFlow<Map<String, String>> get() = emojiMap

/** The emoji picked last. */
val CustomEmojiStore.emojiPacks: StateFlow<List<String>> get() = emojiList

/** The relays, asked whether any is connected. */
val FeedViewModel4.connectivity: RelayPool get() = relayPool

/** The followed pubkeys (the contact list, kind 3) under the names the routes read them by. */
class FollowedPubkeys(private val viewModel: FeedViewModel4) {
    val followedIds: StateFlow<Set<String>> get() = viewModel.follows.ids
    val pubkeys: StateFlow<Set<String>> get() = viewModel.follows.ids
    val ids: StateFlow<Set<String>> get() = viewModel.follows.ids
}

val FeedViewModel4.followList: FollowedPubkeys get() = FollowedPubkeys(this)

val FeedViewModel4.contacts: FollowedPubkeys get() = FollowedPubkeys(this)

/** The blocked pubkeys under the names the routes read them by. */
class BlockedPubkeys(private val viewModel: FeedViewModel4) {
    val blockedIds: StateFlow<Set<String>> get() = viewModel.muteRepo.blockedPubkeys
    val blockedPubkeys: StateFlow<Set<String>> get() = viewModel.muteRepo.blockedPubkeys
}

val FeedViewModel4.blockList: BlockedPubkeys get() = BlockedPubkeys(this)
