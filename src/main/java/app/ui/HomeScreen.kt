package app.ui

import androidx.compose.runtime.Composer
import app.feed.ChatService
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.state.ScreenState

/**
 * The search route's screen under the name RouteComposables calls it by: the search screen
 * (SearchComposablesKt.SearchScreenLayout), with the route's callbacks as they are typed there.
 * The 26th argument is never read by the screen (it draws its own), so null stands for it.
 */
@Suppress("UNCHECKED_CAST")
fun HomeScreen(
    search: ChatService,
    relayPool: RelayPool,
    eventRepo: EventRepository2,
    bookmarks: BookmarkStore,
    follows: FollowList?,
    onProfileClick: Function1<*, *>,
    onNoteClick: Function1<*, *>,
    c0: Function1<*, *>,
    c1: Function1<*, *>,
    e0: Function2<*, *, *>,
    c3: Function1<*, *>,
    c4: Function1<*, *>,
    c5: Function1<*, *>,
    savedIds: Set<*>,
    loadedIds: Set<*>,
    c6: Function1<*, *>,
    c7: Function1<*, *>,
    c8: Function1<*, *>,
    userPubkey: String?,
    contacts: Set<*>,
    c9: Function1<*, *>,
    e1: Function2<*, *, *>,
    translations: TranslationRepository,
    online: Boolean,
    e3: Function2<*, *, *>,
    e4: Function2<*, *, *>?,
    e5: Function2<*, *, *>,
    e6: Function2<*, *, *>,
    e7: Function2<*, *, *>,
    nip05: ScreenState,
    c10: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    SearchComposablesKt.SearchScreenLayout(
        search, relayPool, eventRepo, bookmarks, follows,
        onProfileClick as (Any?) -> Any?, onNoteClick as (Any?) -> Any?, c0 as (Any?) -> Any?, c1 as (Any?) -> Any?, e0,
        c3 as (Any?) -> Any?, c4 as (Any?) -> Any?, c5 as (Any?) -> Any?, savedIds, loadedIds,
        c6 as (Any?) -> Any?, c7 as (Any?) -> Any?, c8 as (Any?) -> Any?, userPubkey, contacts,
        c9 as (Any?) -> Any?, e1, translations, online, e3, e4 ?: { _: Any?, _: Any? -> Unit }, e5, e6, e7, nip05,
        c10 as (Any?) -> Any?, composer, changed,
    )
}
