/*
 * Shows a profile-style feed as a lazy list and, in mode 3, builds a newest-first list of media
 * attachments from the notes with one entry per URL. A selection handler and a scroll-restore
 * effect share one pending-scroll pair state and the list state. The restore effect relaunches
 * when the notes, that pair, the mode or the selected value change, and a reset effect relaunches
 * each time the pair changes. A remembered content lambda passes every input, plus the media list
 * and the selection handler, to MediaPickerItems inside a LazyColumn that uses the same list
 * state.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.effects.StateResetEffect
import app.feed.FeedSortMode
import app.feed.ProfileViewModel
import app.feed.ScrollToItemEffect
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.EventRepository
import app.repo.FollowList
import app.repo.TranslationRepository
import app.screen.ScreenState
import app.ui2.ColorScheme
import app.ui2.ImageSegment
import app.ui2.ImetaParser
import app.ui2.NoteActions
import app.ui2.UnknownSegment
import app.ui2.VideoSegment
import f1.*

@Composable internal fun MediaPickerContent(
    padding: PaddingValues,
    viewModel: ProfileViewModel,
    mode: Int,
    enabled: Boolean,
    selection: State<FeedSortMode>,
    onItemClick: Function1<*, *>,
    notes: State<List<NostrEvent>>,
    scrollRequest: State<*>,
    expandedState: State<*>,
    translatedState: State<*>,
    mutedState: State<*>,
    onRefresh: Function0<*>,
    eventRepository: EventRepository,
    relayPool: RelayPool,
    signer: Signer,
    screenState: ScreenState,
    userKey: String,
    followList: FollowList,
    onOpenNote: Function1<*, *>,
    onLoadMore: Function0<*>,
    footerContent: Function3<*, *, *, *>,
    zapsState: State<*>,
    reactionsState: State<*>,
    repostsState: State<*>,
    searchQuery: String,
    showReplies: Boolean,
    onScrollTop: Function0<*>,
    onDismiss: Function0<*>,
    counterState: f1.c1_2,
    context: od.c_2,
    hiddenIds: Set<*>,
    playingState: State<*>,
    translations: TranslationRepository,
    translationsState: State<*>,
    bookmarkedIds: Set<*>,
    onProfileClick: Function1<*, *>,
    onHashtagClick: Function1<*, *>,
    onReaction: Function2<*, *, *>,
    onRepost: Function1<*, *>,
    onQuote: Function1<*, *>,
    onZap: Function1<*, *>,
    onReport: Function2<*, *, *>,
    onShare: Function1<*, *>,
    noteActions: NoteActions,
    profiles: Map<*, *>,
    relayUrls: List<*>,
    onOpenSettings: Function0<*>,
    onMute: Function2<*, *, *>,
    onBookmark: Function2<*, *, *>,
    compactMode: Boolean,
    pollState: State<*>,
    reactionCounts: State<*>,
    zapTotals: State<*>,
    replyCounts: State<*>,
    repostCounts: State<*>,
    seenIds: State<*>,
    expandedIds: State<*>,
    platformHandler: q2.u,
    pinnedIds: Set<*>,
    onPin: Function1<*, *>,
    onClearSelection: Function0<*>,
    extraNotes: MutableState<List<NostrEvent>>,
    pageState: State<*>,
    loadingState: State<*>,
    tabs: List<*>,
    mediaState: State<*>,
    uploadState: State<*>,
    draftState: State<*>,
    errorState: State<*>,
    toastState: State<*>,
    onMediaAction: Function2<*, *, *>,
    emptyContent: Function3<*, *, *, *>,
    refreshingState: State<*>,
    endReachedState: State<*>,
    selectedIndex: MutableState<*>,
    expandedNoteId: MutableState<*>,
    previewUrl: MutableState<*>,
    menuNoteId: MutableState<*>,
    zapDialogNote: MutableState<*>,
    reportDialogNote: MutableState<*>,
    shareDialogNote: MutableState<*>,
) {
    // Collected in this composition, so each new feed state recomposes this function and reaches
    // MediaPickerItems through the content keys.
    val feed = viewModel.feedState.collectAsState()
    // These sizes are used as keys next to the lists themselves, so the media list is rebuilt when
    // either list changes.
    val noteCount = notes.value.size
    val extraCount = extraNotes.value.size
    // Media attachments are only collected in mode 3, deduplicated by URL.
    val media: List<MediaItem> = remember(noteCount, extraCount, notes.value, extraNotes.value, mode) {
        // In every other mode the result is empty, and that skips the tag and content parsing
        // below.
        if (mode != 3) return@remember emptyList()
        // Notes and extra notes are merged, then sorted newest first. The sort is stable, so notes
        // with the same timestamp keep the order of notes first, then extra notes.
        val merged = (notes.value + extraNotes.value).sortedByDescending { it.createdAt }
        val items = mutableListOf<MediaItem>()
        for (note in merged) {
            // The imeta tags are parsed for each note and passed to the segment parser, so media
            // segments carry metadata with a URL.
            val meta = ImetaParser.parseImetaTags(note.tags)
            val segments = ColorScheme.parseSegments(note.content, mapOf(), meta, true)
            // Image and video segments keep their kind, unknown segments are counted as images,
            // and all other segments are dropped.
            items += segments.mapNotNull { segment ->
                when (segment) {
                    is ImageSegment -> MediaItem(segment.meta.url, ObjectKind.IMAGE)
                    is VideoSegment -> MediaItem(segment.meta.url, ObjectKind.VIDEO)
                    is UnknownSegment -> MediaItem(segment.meta.url, ObjectKind.IMAGE)
                    else -> null
                }
            }
        }
        // distinctBy keeps the first entry for each URL, so the newest note decides the kind.
        // Example: note A at 200 has image X, and note B at 100 has video X and image Y. The
        // result is X as an image, then Y.
        items.distinctBy { it.url }
    }
    val listState = rememberLazyListState()
    // Starts as null. The same object lasts for the life of this composition, so the handler, the
    // restore effect and the reset effect all share it.
    val pendingScroll = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    // pendingScroll is not a key here because its state object never changes. Only a change in the
    // listed inputs makes a new handler.
    val onMediaSelected = remember(enabled, mode, selection, listState, onItemClick) {
        SelectionHandler(enabled, mode, listState, onItemClick, selection, pendingScroll)
    }
    val restoreScroll = remember(enabled, mode, selection, notes, listState) {
        ScrollRestoreEffect(enabled, mode, listState, pendingScroll, selection, notes, null)
    }
    // The effect is keyed on selection.value, not on the State object, so a new selected value
    // restarts it even when the object is the same.
    LaunchedEffect(notes.value, pendingScroll.value, mode, selection.value, block = restoreScroll)
    // Reading the value here makes this function recompose when the pair changes, and that
    // restarts the reset effect below.
    val pending = pendingScroll.value
    val resetPending = remember { StateResetEffect(pendingScroll, null, 27) }
    LaunchedEffect(pending, block = resetPending)
    // Scrolling to the selected item only applies to modes 0 and 1, or mode 3 once media exists.
    val scrollEnabled = mode == 0 || mode == 1 || (mode == 3 && media.isNotEmpty())
    // When this becomes false, the effect leaves composition and its coroutine is cancelled. An
    // example is mode 3 before any media is found.
    if (scrollEnabled) {
        val scrollToItem = remember(listState, mode, selection, viewModel, scrollRequest) {
            ScrollToItemEffect(listState, mode, viewModel, selection, scrollRequest, null, 6)
        }
        // The keys are only listState and mode. A new ScrollToItemEffect built from a changed
        // selection or scrollRequest does not restart an effect that is already running.
        LaunchedEffect(listState, mode, block = scrollToItem)
    }
    // fillMaxSize comes before padding, so the list takes the full space and then applies the
    // padding it was given.
    val modifier = Modifier.fillMaxSize().padding(padding)
    // Any value passed to MediaPickerItems but missing from these keys would stay stale inside the
    // remembered lambda, so the two lists must change together.
    val content = remember(
        mode, selection, scrollRequest, viewModel, expandedState, translatedState, enabled, mutedState, onRefresh,
        eventRepository, relayPool, signer, screenState, userKey, followList, onOpenNote, onLoadMore, footerContent,
        zapsState, reactionsState, repostsState, searchQuery, showReplies, onScrollTop, onDismiss, counterState,
        context, hiddenIds, playingState, translations, translationsState, bookmarkedIds, onProfileClick,
        onHashtagClick, onReaction, onItemClick, onRepost, onQuote, onZap, onReport, onShare, noteActions, profiles,
        relayUrls, onOpenSettings, onMute, onBookmark, compactMode, notes, pollState, reactionCounts, zapTotals,
        replyCounts, repostCounts, seenIds, expandedIds, platformHandler, pinnedIds, onPin, onClearSelection,
        onMediaSelected, feed, extraNotes, pageState, loadingState, tabs, media, mediaState, uploadState, draftState,
        errorState, toastState, onMediaAction, emptyContent, refreshingState, endReachedState
    ) {
        MediaPickerItems(
            mode, showReplies, hiddenIds, tabs, media, selection, scrollRequest, selectedIndex, viewModel, enabled,
            onRefresh, eventRepository, relayPool, signer, screenState, userKey, followList, onOpenNote, onLoadMore,
            footerContent, searchQuery, onScrollTop, onDismiss, expandedState, translatedState, mutedState,
            expandedNoteId, zapsState, reactionsState, repostsState, counterState, context, previewUrl, bookmarkedIds,
            onProfileClick, onHashtagClick, onReaction, onItemClick, onRepost, onQuote, onZap, onReport, onShare,
            noteActions, profiles, relayUrls, onOpenSettings, onMute, onBookmark, translations, compactMode,
            playingState, translationsState, notes, pollState, reactionCounts, pinnedIds, onPin, onClearSelection,
            onMediaSelected, zapTotals, replyCounts, repostCounts, seenIds, expandedIds, platformHandler, menuNoteId,
            zapDialogNote, feed, extraNotes, pageState, loadingState, reportDialogNote, shareDialogNote, mediaState,
            uploadState, draftState, errorState, toastState, onMediaAction, emptyContent, refreshingState,
            endReachedState
        )
    }
    // The list state here is the one given to the selection handler and to both scroll effects, so
    // they all move this list.
    LazyColumn(modifier = modifier, state = listState, content = content)
}
