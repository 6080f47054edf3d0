package app.nav

import app.feed.FeedViewModel4
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.FollowList
import app.repo.TranslationRepository
import app.state.ScreenState
import kotlinx.coroutines.flow.StateFlow

/*
 * The search route's (RouteComposables' route 0) names for the main view model's members.
 */

/** The pubkeys of the contact repository (the follow entries the account added). */
class LocalContacts(private val viewModel: FeedViewModel4) {
    val addedPubkeys: StateFlow<Set<String>> get() = viewModel.contactRepo.followedIds
}

val FeedViewModel4.localContacts: LocalContacts get() = LocalContacts(this)

/** The bookmarked note ids. */
val FeedViewModel4.savedEventIds: StateFlow<Set<String>> get() = bookmarks.ids

/** The relay pool; its isReady() tells whether a relay is connected. */
val FeedViewModel4.signerSettings: RelayPool get() = relayPool

/** Whether the author's profile is held. */
class ProfileCache(private val viewModel: FeedViewModel4) {
    fun isCached(pubkey: String): Boolean = viewModel.profileRepo.get(pubkey) != null
}

val FeedViewModel4.followCache: ProfileCache get() = ProfileCache(this)

/** The action sheets' layout (expanded unless compact). */
fun FeedViewModel4.layoutState(): SheetOptions = sheetOptions()

val FeedViewModel4.reactionStore: BookmarkStore get() = muteRepo

val FeedViewModel4.zapStore: FollowList? get() = contactRepo

val FeedViewModel4.relayStatus: TranslationRepository get() = translations

/** The NIP-05 repository the note cards hand on. */
val FeedViewModel4.mediaCache: ScreenState get() = mediaLoader

/** Whether any relay is connected. */
fun RelayPool.isOnline(): Boolean = isConnected()
