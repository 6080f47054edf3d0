package app.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import app.feed.ThreadViewModel
import app.functions.Action
import app.functions.Callback2
import app.functions.ComposeFunction3
import app.functions.PairCallback
import app.repo.EventRepository2
import app.state.ScreenState
import app.ui2.NoteActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The members the thread screen (ZapComposablesKt.ThreadScreen) reads under other names.
 */

/** True while the thread loads (the view model's loading flow). */
val ThreadViewModel.threadState: StateFlow<Boolean> get() = loadingFlow

/** The repository's version counters, collected by the thread screen to redraw its cards. */
val EventRepository2.reactions: StateFlow<Int> get() = reactionVersion
val EventRepository2.zaps: StateFlow<Int> get() = zapVersion
val EventRepository2.reposts: StateFlow<Int> get() = repostVersion
val EventRepository2.replyCounts: StateFlow<Int> get() = replyCountVersion
val EventRepository2.profiles: StateFlow<Int> get() = profileVersion

/**
 * The thread's bookmark state: the account's bookmarked ids (FeedViewModel4.bookmarks, kind
 * 10003), which the thread route's join (FeedViewModel4.muteList, the repository the thread
 * screen gets) hands to that repository through [showBookmarks]; empty before.
 */
val EventRepository2.bookmarks: StateFlow<Set<String>> get() = synchronized(BOOKMARKS) { BOOKMARKS[this] } ?: NO_BOOKMARKS

/** Makes [ids] this repository's [bookmarks]. */
fun EventRepository2.showBookmarks(ids: StateFlow<Set<String>>) {
    synchronized(BOOKMARKS) { BOOKMARKS[this] = ids }
}

private val BOOKMARKS = java.util.WeakHashMap<EventRepository2, StateFlow<Set<String>>>()

private val NO_BOOKMARKS = MutableStateFlow<Set<String>>(emptySet())

/**
 * The NIP-05 repository's version, which the thread screen collects to redraw: ScreenState holds
 * no verification results of its own, so it never changes.
 */
val ScreenState.balance: StateFlow<Int> get() = SCREEN_STATE_VERSION

private val SCREEN_STATE_VERSION = MutableStateFlow(0)

/** The list's scrollable state, whose a() tells whether a scroll is in progress. */
val LazyListState.i: ScrollableState get() = this

/** isScrollInProgress. */
fun ScrollableState.a(): Boolean = isScrollInProgress

/**
 * NoteActions' constructor as the compiled thread screen calls it: the 30 fields in their order,
 * then the mask of the defaulted ones (a set bit takes the field's default).
 */
@Suppress("UNCHECKED_CAST")
fun NoteActions(
    onReply: Function1<*, *>, onReact: Function2<*, *, *>, onRepost: Function1<*, *>, onQuote: Function1<*, *>,
    onZap: Function1<*, *>, onProfileClick: Function1<*, *>, onNoteClick: Function1<*, *>, onAddToList: Function1<*, *>,
    onFollowAuthor: Function1<*, *>, onBlockAuthor: Function1<*, *>, onPin: Function1<*, *>, onDelete: Function2<*, *, *>,
    isFollowing: Function1<*, *>, userPubkey: String?, nip05Repo: ScreenState?, onHashtagClick: Function1<*, *>?,
    onRelayClick: Function1<*, *>?, onArticleClick: Function3<*, *, *, *>?, onPayInvoice: Function2<*, *, *>?,
    onGroupRoom: Function2<*, *, *>?, onLiveStreamClick: Function3<*, *, *, *>?, groupMetadataProvider: Function2<*, *, *>?,
    fetchGroupPreview: Function3<*, *, *, *>?, onAddEmojiSet: Function2<*, *, *>?, onRemoveEmojiSet: Function2<*, *, *>?,
    isEmojiSetAdded: Function2<*, *, *>?, onPollVote: Function2<*, *, *>, resolvedEmojisProvider: Function0<*>,
    unicodeEmojisProvider: Function0<*>, onOpenEmojiLibrary: Function0<*>?, defaults: Int,
): NoteActions {
    val all = NoteActions(nip05Repo = null, onAddEmojiSet = null, onRemoveEmojiSet = null, isEmojiSetAdded = null)
    fun on(bit: Int) = (defaults and (1 shl bit)) == 0
    return NoteActions(
        onReply = if (on(0)) onReply as Callback2 else all.onReply,
        onReact = if (on(1)) onReact as PairCallback else all.onReact,
        onRepost = if (on(2)) onRepost as Callback2 else all.onRepost,
        onQuote = if (on(3)) onQuote as Callback2 else all.onQuote,
        onZap = if (on(4)) onZap as Callback2 else all.onZap,
        onProfileClick = if (on(5)) onProfileClick as Callback2 else all.onProfileClick,
        onNoteClick = if (on(6)) onNoteClick as Callback2 else all.onNoteClick,
        onAddToList = if (on(7)) onAddToList as Callback2 else all.onAddToList,
        onFollowAuthor = if (on(8)) onFollowAuthor as Callback2 else all.onFollowAuthor,
        onBlockAuthor = if (on(9)) onBlockAuthor as Callback2 else all.onBlockAuthor,
        onPin = if (on(10)) onPin as Callback2 else all.onPin,
        onDelete = if (on(11)) onDelete as PairCallback else all.onDelete,
        isFollowing = if (on(12)) isFollowing as Callback2 else all.isFollowing,
        userPubkey = if (on(13)) userPubkey else all.userPubkey,
        nip05Repo = nip05Repo,
        onHashtagClick = if (on(15)) onHashtagClick as Callback2? else all.onHashtagClick,
        onRelayClick = if (on(16)) onRelayClick as Callback2? else all.onRelayClick,
        onArticleClick = if (on(17)) onArticleClick as ComposeFunction3? else all.onArticleClick,
        onPayInvoice = if (on(18)) onPayInvoice as PairCallback? else all.onPayInvoice,
        onGroupRoom = if (on(19)) onGroupRoom as PairCallback? else all.onGroupRoom,
        onLiveStreamClick = if (on(20)) onLiveStreamClick as ComposeFunction3? else all.onLiveStreamClick,
        groupMetadataProvider = if (on(21)) groupMetadataProvider as PairCallback? else all.groupMetadataProvider,
        fetchGroupPreview = if (on(22)) fetchGroupPreview as ComposeFunction3? else all.fetchGroupPreview,
        onAddEmojiSet = onAddEmojiSet as PairCallback?,
        onRemoveEmojiSet = onRemoveEmojiSet as PairCallback?,
        isEmojiSetAdded = isEmojiSetAdded as PairCallback?,
        onPollVote = if (on(26)) onPollVote as PairCallback else all.onPollVote,
        resolvedEmojisProvider = if (on(27)) resolvedEmojisProvider as Action else all.resolvedEmojisProvider,
        unicodeEmojisProvider = if (on(28)) unicodeEmojisProvider as Action else all.unicodeEmojisProvider,
        onOpenEmojiLibrary = if (on(29)) onOpenEmojiLibrary as Action? else all.onOpenEmojiLibrary,
    )
}
