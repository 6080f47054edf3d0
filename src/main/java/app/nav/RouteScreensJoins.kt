package app.nav

import android.app.Application
import app.feed.FeedViewModel4
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

// Members the note routes (RouteScreens: thread, hashtag, hashtag set, article) read on the view
// model under their own names, for their zap dialog (NoteSelectionDialog) and lists.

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

/** How the note routes lay out their dialogs: compact on a narrow screen. */
class DisplaySettings(private val app: Application) {
    fun isCompact(): Boolean = app.resources.configuration.screenWidthDp < 600
}

private val revealStores = WeakHashMap<FeedViewModel4, RevealStore>()

val FeedViewModel4.revealStore: RevealStore
    get() = synchronized(revealStores) { revealStores.getOrPut(this) { RevealStore() } }

val FeedViewModel4.contentFilter: ZapAvailability get() = ZapAvailability(this)

fun FeedViewModel4.hasSigner(): Boolean = signer != null

fun FeedViewModel4.displaySettings(): DisplaySettings = DisplaySettings(getApplication())

/** The notes the user hid: the muted threads' roots. */
val FeedViewModel4.hiddenNoteIds: StateFlow<Set<String>> get() = muteRepo.mutedThreads
