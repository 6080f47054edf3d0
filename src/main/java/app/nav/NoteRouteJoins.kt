package app.nav

import app.feed.FeedViewModel4
import app.repo.ContactRepository
import app.repo.EventRepository2
import app.state.ScreenState
import app.ui.showBookmarks
import java.util.WeakHashMap

// The thread and hashtag routes (RouteScreens) hand these view-model values on to ThreadScreen
// and HashtagScreen by position, under names of their own: ThreadScreen takes (viewModel,
// eventRepo, contactRepo, uiHost, walletSession, ...), HashtagScreen (viewModel, eventRepo, ...,
// screenState, ...), NoteActions (..., nip05Repo, ...).

/** The event store, which the routes also ask whether a note's author is muted. */
val FeedViewModel4.muteList: EventRepository2
    get() {
        registerMuteList()
        eventRepository.showBookmarks(bookmarks.ids)
        return eventRepository
    }

/** Whether [pubkey]'s notes are hidden: muted, or outside the trusted authors. */
fun EventRepository2.isMuted(pubkey: String): Boolean = isMutedAuthor(1, pubkey)

/** The followed contacts (ThreadScreen's contactRepo). */
val FeedViewModel4.translator: ContactRepository get() = contactRepo

/** ThreadScreen's uiHost: ThreadContent takes it and keeps it unused; the routes pass the profiles. */
val FeedViewModel4.linkHandler: Any? get() = profileRepo

private val nip05Repos = WeakHashMap<FeedViewModel4, ScreenState>()

/** The NIP-05 repository the note cards hand on (NoteActions.nip05Repo, HashtagScreen's screenState), one per view model. */
val FeedViewModel4.mediaLoader: ScreenState
    get() = synchronized(nip05Repos) { nip05Repos.getOrPut(this) { ScreenState() } }
