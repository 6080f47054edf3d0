package app.nav

import app.feed.FeedViewModel4
import app.nostr2.BookmarkSet
import app.repo.AccountStore
import app.repo.TranslationRepository
import kotlinx.coroutines.flow.StateFlow

/*
 * The names under which the bookmark routes (ComposeRouteScreens) read the main view model.
 */

/** The account (its pubkey). */
val FeedViewModel4.accountManager get() = account

/** The bookmark list (kind 10003). */
val FeedViewModel4.bookmarkedEventStore: FeedViewModel4.TagList get() = bookmarks

/** The bookmarked note ids. */
val FeedViewModel4.TagList.bookmarkedIds: StateFlow<Set<String>> get() = ids

/** The notes' translations. */
val FeedViewModel4.translationStore: TranslationRepository get() = translations

/** The store of the account's wallet choice. */
val FeedViewModel4.lightningWalletStore: AccountStore get() = keyManager

/** True when a wallet is set up (Nostr Wallet Connect or the built-in wallet). */
fun AccountStore.isEnabled(): Boolean = prefs.getString("wallet_mode", null).let { it != null && it != "NONE" }

/** The account's bookmark sets (kind 30003). */
val FeedViewModel4.ListSets<BookmarkSet>.bookmarkSets: StateFlow<List<BookmarkSet>> get() = sets

/** The bookmark set of [pubkey] under the d tag [dTag], when it is known. */
fun FeedViewModel4.ListSets<BookmarkSet>.findBookmarkSet(pubkey: String, dTag: String): BookmarkSet? =
    sets.value.firstOrNull { it.pubkey == pubkey && it.dTag == dTag }
