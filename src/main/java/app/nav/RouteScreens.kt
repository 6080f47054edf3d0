/*
 * Renders one of four navigation destinations, chosen by the integer given at construction: an
 * event id, a single tag, a named comma-separated tag list, or a kind, author and d-tag triple.
 * Each screen reads its route arguments from the back stack entry and composes nothing if a
 * required one is absent. It then gets a view model and starts load effects keyed by those
 * arguments. Next it builds remembered callbacks that wrap the shared app state, the navigator,
 * the dispatcher, the resolver and the three MutableState holders passed to the constructor, and
 * hands them to the screen composable. A per-screen replyState opens a ZapDialog when set. On the
 * event and article screens, a pickerVisible flag opens an EmojiPicker.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui2.NoteActions
import app.article.ArticleScreen
import app.feed.ArticleViewModel
import app.feed.FeedBiCallback
import app.feed.FeedCallback
import app.feed.FeedEffect
import app.feed.FeedListAction
import app.feed.FeedStateCallback
import app.feed.FeedSuspendAction
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.HashtagViewModel
import app.feed.Analytics as NoteActionsDispatcher
import app.feed.GroupDiscoverViewModel as NoteContentResolver
import app.feed.ScreenLoadEffect
import app.feed.ThreadViewModel
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.loader.ArticleLoadEffect
import app.model.SelectedNote
import app.tags.TagsLoadEffect
import app.ui.EmojiPicker
import app.ui.HashtagScreen
import app.ui.ZapDialog
import app.ui.ThreadScreen
import java.net.URLDecoder

/**
 * Content of a navigation destination; [screen] selects which route is rendered.
 */
class RouteScreens private constructor(
    val screen: Int,
    val appState: FeedViewModel,
    val navigator: m7.c0_2,
    val actions: NoteActionsDispatcher,
    val resolver: NoteContentResolver,
    val searchState: MutableState<NostrEvent?>,
    val selectionState: MutableState<NostrEvent?>,
    val filterState: MutableState<String?>
) {

    /**
     * Convenience constructor that fixes screen to 0, so instances built this way render the
     * event-id screen.
     */
    constructor(
        appState: FeedViewModel,
        navigator: m7.c0_2,
        actions: NoteActionsDispatcher,
        resolver: NoteContentResolver,
        searchState: MutableState<NostrEvent?>,
        selectionState: MutableState<NostrEvent?>,
        filterState: MutableState<String?>
    ) : this(0, appState, navigator, actions, resolver, searchState, selectionState, filterState)

    /**
     * Takes the same values as the primary constructor in a different order, with screen last; any
     * value other than 0, 1 or 2 falls through to the article screen.
     */
    constructor(
        appState: FeedViewModel,
        navigator: m7.c0_2,
        actions: NoteActionsDispatcher,
        searchState: MutableState<NostrEvent?>,
        selectionState: MutableState<NostrEvent?>,
        filterState: MutableState<String?>,
        resolver: NoteContentResolver,
        screen: Int
    ) : this(screen, appState, navigator, actions, resolver, searchState, selectionState, filterState)

    /**
     * Declared as an operator so an instance can be called like a function with the animation
     * scope and the back stack entry; screen is a val, so one instance keeps rendering the same
     * destination.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Example: screen 1 renders the single-tag screen, while 3, 7 or -1 all reach the else
        // branch and render the article screen.
        when (screen) {
            0 -> eventScreen(backStackEntry)
            1 -> tagScreen(backStackEntry)
            2 -> namedTagsScreen(backStackEntry)
            else -> articleScreen(backStackEntry)
        }
    }

    // ── Event detail screen ───────────────────────────────────────────────────

    @Composable
    private fun eventScreen(backStackEntry: NavBackStackEntry) {
        // A null arguments bundle, or a missing eventId below, returns before anything is
        // composed, including the view model and the effects.
        val route = backStackEntry.arguments
        val eventId = route?.getString("eventId") ?: return
        // viewModel() resolves against the current LocalViewModelStoreOwner, so the same instance
        // survives recomposition for as long as that owner lives.
        val vm: ThreadViewModel = viewModel()
        val evtState = appState
        // The effect block is remembered against the state, the view model and the id, and the
        // effect is keyed on eventId. Navigating to a different id cancels the running load and
        // starts a fresh one, while ordinary recompositions leave it running.
        LaunchedEffect(eventId, remember(evtState, vm, eventId) { ScreenLoadEffect(evtState, vm, eventId, null, 8) })
        val evtCb = remember(evtState) { FeedCallback(evtState, 23) }
        // With Unit as the key, this effect is set up once when the screen enters composition and
        // disposed when the screen leaves, not on recomposition.
        DisposableEffect(Unit, evtCb as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
        // Null means no dialog; any non-null value makes the block further down compose a
        // ZapDialog for the held note.
        val replyState = remember { mutableStateOf<SelectedNote?>(null) }
        val emojiStore = evtState.customEmojis
        val hiddenIds = evtState.hiddenNoteIds.collectAsState()
        // Starts empty, so ThreadScreen receives an empty set until the effect below writes to it.
        val idSet = remember { mutableStateOf(emptySet<String>()) }
        val compact = evtState.displaySettings().isCompact()
        val pickerVisible = remember { mutableStateOf(false) }
        // Runs once per entry into composition because of the Unit key; idSet is handed only to
        // this effect, and nothing else in this screen writes to it.
        LaunchedEffect(Unit, remember(evtState) { LoadIdSetEffect(evtState, idSet, null, 2) })
        val nav = navigator

        // The dialog and every value remembered inside this block exist only while a note is held;
        // clearing replyState drops them all.
        if (replyState.value != null) {
            // Non-null here because the condition above reads the same state in the same
            // composition pass.
            val replyId = replyState.value!!.eventId
            val hidden = evtState.contentFilter.isActive()
            // Keyed by replyId, so selecting another note reseeds the flag from revealStore, while
            // the same note keeps its current local value across recompositions.
            val revealed = remember(replyId) { mutableStateOf(evtState.revealStore.isRevealed(replyId)) }
            // The check runs only while the content filter is active and the note is not yet
            // revealed. Once revealed.value turns true, the LaunchedEffect leaves composition and
            // Compose cancels its coroutine.
            if (hidden && !revealed.value) {
                LaunchedEffect(
                    replyId,
                    remember(revealed, evtState, replyId) { RevealCheckEffect(evtState, replyId, revealed, null, 2) }
                )
            }
            // remember without keys inside this block keeps one action object for as long as the
            // dialog stays in composition; it is rebuilt the next time a note is selected.
            val dismissAction = remember { StateAction(13, replyState) }
            val preview = remember(evtState) { SubmitDialogAction(evtState, replyState, 1) }
            val onConfirm = remember(nav) { NavigateAction(nav, 20) }
            // All three conditions must hold. Example: with the filter active and the note not yet
            // revealed the result is false; once revealed turns true and a signer exists, it
            // becomes true.
            val isSensitive = evtState.hasSigner() && hidden && revealed.value
            // Only set when the selected note's author is muted
            val showOnlyReplies = replyState.value?.authorPubkey?.let { evtState.muteList.isMuted(it) } ?: false
            // Null when the selected note has no author pubkey, in which case ZapDialog gets no
            // recipient.
            val targetId = replyState.value?.authorPubkey
            val onDecryptDm = remember(evtState) { FeedCallback(evtState, 26) }
            ZapDialog(
                isWalletConnected = compact,
                onDismiss = { dismissAction() },
                onZap = preview,
                onGoToWallet = { onConfirm() },
                allowAnonymous = isSensitive,
                anonymousByDefault = showOnlyReplies,
                recipientPubkey = targetId,
                getProfile = { onDecryptDm(it) as ProfileData? },
            )
        }

        val followedIds = evtState.followList.followedIds.collectAsState()
        val contactIds = evtState.contacts.ids.collectAsState()
        // Reading both values here subscribes this screen to the two flows and supplies the keys
        // for the merge below.
        val followedValue = followedIds.value
        val contactValue = contactIds.value
        // The remember keys are the collected values themselves, so the combined collection is
        // rebuilt only when either source emits a different value, not on every recomposition.
        val followedSet = remember(followedValue, contactValue) { followedIds.value + contactIds.value }
        val blockedSet = evtState.blockList.blockedIds.collectAsState()
        val emojiMap = emojiStore.emojiUrls.collectAsState()
        val emojiList = emojiStore.emojiPacks.collectAsState()
        val muteList = evtState.muteList
        val translator = evtState.translator
        val linkHandler = evtState.linkHandler
        val mediaLoader = evtState.mediaLoader
        val accountPubkey = evtState.account.pubkey()
        val idSetValue = idSet.value
        val hiddenValue = hiddenIds.value
        val blockedValue = blockedSet.value
        val emojiActions = evtState.translations
        val isOnline = evtState.connectivity.isConnected()
        val emojiMapValue = emojiMap.value
        val emojiListValue = emojiList.value
        // Each callback below is remembered against the objects it wraps, so it keeps the same
        // instance across recompositions and is rebuilt only when the navigator, state, dispatcher
        // or resolver instance changes.
        val onBack = remember(nav) { NavigateAction(nav, 21) }
        // searchState comes before selectionState here, while onQuote below passes the same two
        // holders in the opposite order; that argument order decides which holder each callback
        // gets in which position.
        val onCompose = remember(actions, nav) { DispatcherCallback(actions, nav, searchState, selectionState, 4) }
        val onOpenProfile = remember(nav) { NavigateCallback(nav, 18) }
        val onOpenNote = remember(nav) { NavigateCallback(nav, 19) }
        val onOpenHashtag = remember(nav) { NavigateCallback(nav, 20) }
        val onReact = remember(evtState) { AppStateBiCallback(evtState, 0) }
        val onBookmark = remember(evtState) { FeedCallback(evtState, 27) }
        val onQuote = remember(actions, nav) { DispatcherCallback(actions, nav, selectionState, searchState, 5) }
        val onRepost = remember(evtState) { FeedCallback(evtState, 28) }
        val onDelete = remember(evtState) { FeedCallback(evtState, 29) }
        // Receives replyState; in this screen only this callback, dismissAction and preview are
        // given that holder.
        val onShowOptions = remember { StateCallback(8, replyState) }
        val onCopy = remember(evtState) { AppStateCallback(evtState, 0) }
        val onShare = remember(evtState) { AppStateBiCallback(evtState, 2) }
        // Passes the filterState handed to the constructor, so every screen rendered by an
        // instance built with that holder shares the same value.
        val onSetFilter = remember { StateCallback(9, filterState) }
        val onOpenThread = remember(nav) { NavigateCallback(nav, 17) }
        val onOpenReplies = remember(evtState, nav) { AppNavigateCallback(evtState, nav, 0) }
        val onOpenLink = remember(nav) { NavigateTriCallback(nav, 2) }
        val onZap = remember(evtState) { FeedSuspendAction(evtState, null, 3) }
        // Together with remove and insert below, this action holds pickerVisible, which controls
        // whether the picker block after ThreadScreen is composed.
        val onShowEmojiPicker = remember { StateAction(14, pickerVisible) }
        val onReactEmoji = remember(evtState) { FeedBiCallback(evtState, 27) }
        val onOpenMedia = remember(nav) { NavigateBiCallback(nav, 2) }
        val onOpenUrl = remember(nav) { NavigateTriCallback(nav, 3) }
        val onResolveContent = remember(resolver) { ResolveContentAction(resolver, null, 2) }
        val onVote = remember(evtState) { FeedBiCallback(evtState, 28) }
        val onTranslate = remember(evtState) { FeedBiCallback(evtState, 29) }
        val onReport = remember(evtState) { AppStateBiCallback(evtState, 1) }
        val onMute = remember(evtState) { FeedCallback(evtState, 24) }
        // Arguments are positional, and several neighbours share a function type, so swapping two
        // of them would still compile while wiring the wrong action.
        ThreadScreen(
            vm, muteList, translator, linkHandler, mediaLoader, accountPubkey,
            onBack, onCompose, onOpenProfile, onOpenNote, onOpenHashtag,
            onReact, onBookmark, onQuote, onRepost, onDelete, onShowOptions,
            idSetValue, hiddenValue, followedSet, blockedValue,
            onCopy, onShare, onSetFilter, onOpenThread, onOpenReplies, onOpenLink, onZap,
            emojiActions, isOnline, emojiMapValue, emojiListValue,
            onShowEmojiPicker, onReactEmoji, null, onOpenMedia, onOpenUrl, onResolveContent,
            onVote, onTranslate, onReport, onMute
        )

        // Composed after ThreadScreen and only while pickerVisible is true; leaving this block
        // drops the remembered dismiss, remove and insert objects.
        if (pickerVisible.value) {
            val emojis = emojiList.value
            val urls = emojiMap.value
            // Remembered against evtState, while remove and insert, which hold only pickerVisible,
            // are remembered with no keys.
            val dismiss = remember(evtState) { FeedCallback(evtState, 25) }
            val remove = remember { StateAction(15, pickerVisible) }
            val insert = remember { StateCallback(7, pickerVisible) }
            EmojiPicker(emojis, dismiss, remove, urls, insert)
        }
    }

    // ── Named tags screen ─────────────────────────────────────────────────────

    @Composable
    private fun namedTagsScreen(backStackEntry: NavBackStackEntry) {
        // Both name and tags are required: a null arguments bundle or either key missing returns
        // before anything is composed.
        val routeArgs = backStackEntry.arguments
        val rawName = routeArgs?.getString("name") ?: return
        val routeArgs2 = backStackEntry.arguments
        val rawTags = routeArgs2?.getString("tags") ?: return
        // URLDecoder.decode turns '+' into a space and %XX sequences into characters, and throws
        // IllegalArgumentException on a malformed escape such as a trailing "%".
        val name = URLDecoder.decode(rawName, "UTF-8")
        val decodedTags = URLDecoder.decode(rawTags, "UTF-8")
        // Decoding happens before splitting, so an encoded comma also separates tags. Example: raw
        // "bitcoin%2Cnostr,,art" decodes to "bitcoin,nostr,,art" and yields [bitcoin, nostr, art]
        // once the blank piece is dropped.
        val tagList = decodedTags.split(",").filter {
            !it.isBlank()
        }
        // Example: tags "," or " , " leave only blanks, so the list is empty and the screen
        // composes nothing, not even its view model.
        if (tagList.isEmpty()) return
        val vm: HashtagViewModel = viewModel()
        val evtState = appState
        // Keyed on the tag list, which compares by content, so a recomposition with the same tags
        // keeps the running load while a different list restarts it.
        LaunchedEffect(tagList, remember(vm, tagList, name, evtState) { TagsLoadEffect(vm, tagList, name, evtState, null, 9) })
        val replyState = remember { mutableStateOf<SelectedNote?>(null) }
        val account = evtState.account
        val hiddenIds = evtState.hiddenNoteIds.collectAsState()
        val idSet = remember { mutableStateOf(emptySet<String>()) }
        val compact = evtState.displaySettings().isCompact()
        // Same one-shot fill of idSet as on the event screen; until it writes, HashtagScreen
        // receives an empty set.
        LaunchedEffect(Unit, remember(evtState) { LoadIdSetEffect(evtState, idSet, null, 4) })
        val nav = navigator
        // Same selection-driven ZapDialog as on the event screen, except that no
        // anonymousByDefault value is passed here.
        if (replyState.value != null) {
            val replyId = replyState.value!!.eventId
            val hidden = evtState.contentFilter.isActive()
            val revealed = remember(replyId) { mutableStateOf(evtState.revealStore.isRevealed(replyId)) }
            if (hidden && !revealed.value) {
                LaunchedEffect(
                    replyId,
                    remember(revealed, evtState, replyId) { RevealCheckEffect(evtState, replyId, revealed, null, 4) }
                )
            }
            val dismissAction = remember { StateAction(17, replyState) }
            val preview = remember(evtState) { SubmitDialogAction(evtState, replyState, 3) }
            val onConfirm = remember(nav) { NavigateAction(nav, 24) }
            val isSensitive = evtState.hasSigner() && hidden && revealed.value
            val targetId = replyState.value?.authorPubkey
            val onDecryptDm = remember(evtState) { AppStateCallback(evtState, 7) }
            ZapDialog(
                isWalletConnected = compact,
                onDismiss = { dismissAction() },
                onZap = preview,
                onGoToWallet = { onConfirm() },
                allowAnonymous = isSensitive,
                recipientPubkey = targetId,
                getProfile = { onDecryptDm(it) as ProfileData? },
            )
        }
        // remember has no keys, so this bundle is built once when the screen enters composition.
        // It captures the account key, media loader, navigator and state as they are at that
        // moment, and later changes to any of them do not rebuild it.
        val eventActions = remember {
            val accountKey = account.pubkey()
            val loader = evtState.mediaLoader
            // NoteActions takes its members by position. The null fills a fixed slot, and an
            // argument moved to a neighbouring slot of the same type would still compile.
            NoteActions(
                DispatcherCallback(actions, nav, searchState, selectionState, 8),
                AppStateBiCallback(evtState, 16),
                AppStateCallback(evtState, 8),
                DispatcherCallback(actions, nav, selectionState, searchState, 9),
                StateCallback(13, replyState),
                NavigateCallback(nav, 25),
                NavigateCallback(nav, 24),
                StateCallback(12, filterState),
                AppStateCallback(evtState, 9),
                AppStateCallback(evtState, 10),
                AppStateCallback(evtState, 11),
                connection.StateLambda(15),
                AppStateCallback(evtState, 12),
                accountKey,
                loader,
                NavigateCallback(nav, 26),
                AppNavigateCallback(evtState, nav, 2),
                NavigateTriCallback(nav, 5),
                FeedSuspendAction(evtState, null, 5),
                NavigateBiCallback(nav, 4),
                null,
                AppStateBiCallback(evtState, 10),
                ResolveContentAction(resolver, null, 4) as app.functions.ComposeFunction3,
                AppStateBiCallback(evtState, 11),
                AppStateBiCallback(evtState, 12),
                AppStateBiCallback(evtState, 13),
                AppStateBiCallback(evtState, 14),
                FeedStateCallback(evtState, 27),
                FeedStateCallback(evtState, 28),
            )
        }
        // The feed's notes and refresh flag are collected here and passed to HashtagScreen as
        // plain values, so each emission recomposes this screen.
        val evtList = evtState.feed.notes.collectAsState()
        val collapsed = evtState.isRefreshing.collectAsState()
        // Launched once per entry into composition and not tied to the tag list, unlike the load
        // effect above.
        LaunchedEffect(Unit, remember(evtState) { FeedEffect(evtState, null, 10) })
        val muteList = evtState.muteList
        val accountPubkey = account.pubkey()
        val uiEvents = evtList.value
        val isCollapsed = collapsed.value
        // These three are keyed on tagList, so a different list rebuilds them along with the load
        // effect above.
        val callback = remember(tagList, evtState) { TagListCallback(tagList, evtState, 0) }
        val callback2 = remember(tagList, evtState) { TagListCallback(tagList, evtState, 1) }
        val callback3 = remember(evtState, tagList) { FeedListAction(evtState, 9, tagList) }
        val mediaLoader = evtState.mediaLoader
        val emojiActions = evtState.translations
        val isOnline = evtState.connectivity.isConnected()
        val itemActions = remember(evtState, nav) { AppNavigateAction(evtState, nav, 2) }
        val navCb = remember(nav) { NavigateAction(nav, 25) }
        val searchCb = remember(evtState) { AppStateBiCallback(evtState, 15) }
        // Receives both the NoteActions bundle and the separately remembered callbacks. Reading
        // idSet and hiddenIds here subscribes this screen to their changes.
        HashtagScreen(
            vm, muteList, accountPubkey, eventActions, uiEvents, isCollapsed,
            callback, callback2, callback3,
            mediaLoader, emojiActions, isOnline,
            itemActions, navCb as () -> Unit, searchCb as (NostrEvent, Int) -> Unit,
            { _, _ -> }, idSet.value, hiddenIds.value
        )
    }

    // ── Hashtag screen ────────────────────────────────────────────────────────

    @Composable
    private fun tagScreen(backStackEntry: NavBackStackEntry) {
        // Only the tag argument is required; a null bundle or a missing key returns before
        // anything is composed.
        val routeArgs = backStackEntry.arguments
        val rawTag = routeArgs?.getString("tag") ?: return
        // A single tag is decoded but not split, so raw "a%2Cb" arrives as the one tag "a,b".
        val tag = URLDecoder.decode(rawTag, "UTF-8")
        val vm: HashtagViewModel = viewModel()
        val evtState = appState
        // Keyed on the decoded tag, so opening another tag restarts the load, while recomposition
        // leaves it running.
        LaunchedEffect(tag, remember(vm, tag, evtState) { ScreenLoadEffect(vm, tag, evtState, null, 9) })
        val replyState = remember { mutableStateOf<SelectedNote?>(null) }
        val account = evtState.account
        val hiddenIds = evtState.hiddenNoteIds.collectAsState()
        val idSet = remember { mutableStateOf(emptySet<String>()) }
        val compact = evtState.displaySettings().isCompact()
        LaunchedEffect(Unit, remember(evtState) { LoadIdSetEffect(evtState, idSet, null, 3) })
        val nav = navigator
        // Same selection-driven dialog as the other screens, with its own action instances.
        if (replyState.value != null) {
            val replyId = replyState.value!!.eventId
            val hidden = evtState.contentFilter.isActive()
            val revealed = remember(replyId) { mutableStateOf(evtState.revealStore.isRevealed(replyId)) }
            if (hidden && !revealed.value) {
                LaunchedEffect(
                    replyId,
                    remember(revealed, evtState, replyId) { RevealCheckEffect(evtState, replyId, revealed, null, 3) }
                )
            }
            val dismissAction = remember { StateAction(16, replyState) }
            val preview = remember(evtState) { SubmitDialogAction(evtState, replyState, 2) }
            val onConfirm = remember(nav) { NavigateAction(nav, 22) }
            val isSensitive = evtState.hasSigner() && hidden && revealed.value
            val targetId = replyState.value?.authorPubkey
            val onDecryptDm = remember(evtState) { AppStateCallback(evtState, 1) }
            ZapDialog(
                isWalletConnected = compact,
                onDismiss = { dismissAction() },
                onZap = preview,
                onGoToWallet = { onConfirm() },
                allowAnonymous = isSensitive,
                recipientPubkey = targetId,
                getProfile = { onDecryptDm(it) as ProfileData? },
            )
        }
        // Built once with no remember keys, so later changes to the account, navigator or state
        // are not picked up by this bundle.
        val eventActions = remember {
            val accountKey = account.pubkey()
            val loader = evtState.mediaLoader
            NoteActions(
                DispatcherCallback(actions, nav, searchState, selectionState, 6),
                AppStateBiCallback(evtState, 9),
                AppStateCallback(evtState, 2),
                DispatcherCallback(actions, nav, selectionState, searchState, 7),
                StateCallback(11, replyState),
                NavigateCallback(nav, 22),
                NavigateCallback(nav, 21),
                StateCallback(10, filterState),
                AppStateCallback(evtState, 3),
                AppStateCallback(evtState, 4),
                AppStateCallback(evtState, 5),
                connection.StateLambda(15),
                AppStateCallback(evtState, 6),
                accountKey,
                loader,
                NavigateCallback(nav, 23),
                AppNavigateCallback(evtState, nav, 1),
                NavigateTriCallback(nav, 4),
                FeedSuspendAction(evtState, null, 4),
                NavigateBiCallback(nav, 3),
                null,
                AppStateBiCallback(evtState, 3),
                ResolveContentAction(resolver, null, 3) as app.functions.ComposeFunction3,
                AppStateBiCallback(evtState, 4),
                AppStateBiCallback(evtState, 5),
                AppStateBiCallback(evtState, 6),
                AppStateBiCallback(evtState, 7),
                FeedStateCallback(evtState, 25),
                FeedStateCallback(evtState, 26),
            )
        }
        val evtList = evtState.feed.notes.collectAsState()
        val collapsed = evtState.isRefreshing.collectAsState()
        LaunchedEffect(Unit, remember(evtState) { FeedEffect(evtState, null, 9) })
        val muteList = evtState.muteList
        val accountPubkey = account.pubkey()
        val uiEvents = evtList.value
        val isCollapsed = collapsed.value
        // Keyed on state and tag, so all three are rebuilt when a different tag is shown.
        val callback = remember(evtState, tag) { TagCallback(evtState, tag, 0) }
        val callback2 = remember(evtState, tag) { TagCallback(evtState, tag, 1) }
        val callback3 = remember(evtState, tag) { TagAction(evtState, tag, 2) }
        val mediaLoader = evtState.mediaLoader
        val emojiActions = evtState.translations
        val isOnline = evtState.connectivity.isConnected()
        val itemActions = remember(evtState, nav) { AppNavigateAction(evtState, nav, 1) }
        val navCb = remember(nav) { NavigateAction(nav, 23) }
        val searchCb = remember(evtState) { AppStateBiCallback(evtState, 8) }
        HashtagScreen(
            vm, muteList, accountPubkey, eventActions, uiEvents, isCollapsed,
            callback, callback2, callback3,
            mediaLoader, emojiActions, isOnline,
            itemActions, navCb as () -> Unit, searchCb as (NostrEvent, Int) -> Unit,
            { _, _ -> }, idSet.value, hiddenIds.value
        )
    }

    // ── Article screen ────────────────────────────────────────────────────────

    @Composable
    private fun articleScreen(backStackEntry: NavBackStackEntry) {
        val routeArgs = backStackEntry.arguments
        // Bundle.getInt returns 0 for a missing key rather than null. The return here therefore
        // happens only when the whole arguments bundle is null, and a route without kind proceeds
        // with kind 0.
        val kind = routeArgs?.getInt("kind") ?: return
        val routeArgs2 = backStackEntry.arguments
        // Unlike kind, author and dTag stop the screen when missing.
        val author = routeArgs2?.getString("author") ?: return
        val routeArgs3 = backStackEntry.arguments
        val rawDTag = routeArgs3?.getString("dTag") ?: return
        // Navigation has already decoded the path argument: a second decode would turn a '+' of
        // the d tag into a space.
        val dTag = rawDTag
        val vm: ArticleViewModel = viewModel()
        val evtState = appState
        // Any change to kind, author or dTag restarts the article load.
        LaunchedEffect(
            kind, author, dTag,
            remember(vm, kind, author, dTag, evtState) { ArticleLoadEffect(vm, kind, author, dTag, evtState, null) }
        )
        val replyState = remember { mutableStateOf<SelectedNote?>(null) }
        val account = evtState.account
        val emojiStore = evtState.customEmojis
        val hiddenIds = evtState.hiddenNoteIds.collectAsState()
        val idSet = remember { mutableStateOf(emptySet<String>()) }
        val compact = evtState.displaySettings().isCompact()
        val followedIds = evtState.followList.followedIds.collectAsState()
        val contactIds = evtState.contacts.ids.collectAsState()
        val followedValue = followedIds.value
        val contactValue = contactIds.value
        // Same merge of followed and contact ids as on the event screen, rebuilt only when either
        // collected value changes.
        val followedSet = remember(followedValue, contactValue) { followedIds.value + contactIds.value }
        val blockedSet = evtState.blockList.blockedIds.collectAsState()
        val emojiMap = emojiStore.emojiUrls.collectAsState()
        val emojiList = emojiStore.emojiPacks.collectAsState()
        // Declared before eventActions because the bundle's last argument holds it, as does
        // onShowEmojiPicker further down.
        val pickerVisible = remember { mutableStateOf(false) }
        // Same one-shot fill of idSet as on the other screens, with its own effect instance.
        LaunchedEffect(Unit, remember(evtState) { LoadIdSetEffect(evtState, idSet, null, 5) })
        val nav = navigator
        if (replyState.value != null) {
            val replyId = replyState.value!!.eventId
            val hidden = evtState.contentFilter.isActive()
            val revealed = remember(replyId) { mutableStateOf(evtState.revealStore.isRevealed(replyId)) }
            if (hidden && !revealed.value) {
                LaunchedEffect(
                    replyId,
                    remember(revealed, evtState, replyId) { RevealCheckEffect(evtState, replyId, revealed, null, 5) }
                )
            }
            val dismissAction = remember { StateAction(18, replyState) }
            val preview = remember(evtState) { SubmitDialogAction(evtState, replyState, 4) }
            val onConfirm = remember(nav) { NavigateAction(nav, 28) }
            val isSensitive = evtState.hasSigner() && hidden && revealed.value
            val targetId = replyState.value?.authorPubkey
            val onDecryptDm = remember(evtState) { AppStateCallback(evtState, 15) }
            ZapDialog(
                isWalletConnected = compact,
                onDismiss = { dismissAction() },
                onZap = preview,
                onGoToWallet = { onConfirm() },
                allowAnonymous = isSensitive,
                recipientPubkey = targetId,
                getProfile = { onDecryptDm(it) as ProfileData? },
            )
        }
        // Built once with no remember keys. Compared with the hashtag screens, this bundle takes
        // ArticleNavigateCallback in two slots, null in the slot where they pass
        // AppNavigateCallback, and a StateAction for pickerVisible as an extra last argument.
        val eventActions = remember {
            val accountKey = account.pubkey()
            val loader = evtState.mediaLoader
            NoteActions(
                DispatcherCallback(actions, nav, searchState, selectionState, 12),
                AppStateBiCallback(evtState, 23),
                AppStateCallback(evtState, 16),
                DispatcherCallback(actions, nav, selectionState, searchState, 13),
                StateCallback(18, replyState),
                ArticleNavigateCallback(nav, 0),
                NavigateCallback(nav, 27),
                StateCallback(16, filterState),
                AppStateCallback(evtState, 17),
                AppStateCallback(evtState, 18),
                AppStateCallback(evtState, 19),
                connection.StateLambda(15),
                AppStateCallback(evtState, 20),
                accountKey,
                loader,
                ArticleNavigateCallback(nav, 1),
                null,
                NavigateTriCallback(nav, 6),
                FeedSuspendAction(evtState, null, 6),
                NavigateBiCallback(nav, 5),
                null,
                AppStateBiCallback(evtState, 17),
                ResolveContentAction(resolver, null, 5) as app.functions.ComposeFunction3,
                AppStateBiCallback(evtState, 18),
                AppStateBiCallback(evtState, 19),
                AppStateBiCallback(evtState, 20),
                AppStateBiCallback(evtState, 21),
                FeedStateCallback(evtState, 29),
                ArticleStateCallback(evtState, 0),
                StateAction(19, pickerVisible),
            )
        }
        val muteList = evtState.muteList
        // These navigation callbacks and the ones that follow go to ArticleScreen directly,
        // alongside the eventActions bundle rather than inside it.
        val callback = remember(nav) { NavigateAction(nav, 27) }
        val callback2 = remember(nav) { NavigateCallback(nav, 28) }
        val callback3 = remember(nav) { NavigateCallback(nav, 29) }
        val onCompose = remember(actions, nav) { DispatcherCallback(actions, nav, searchState, selectionState, 10) }
        val onReact = remember(evtState) { AppStateBiCallback(evtState, 22) }
        val callback4 = remember(evtState) { AppStateCallback(evtState, 13) }
        val onQuote = remember(actions, nav) { DispatcherCallback(actions, nav, selectionState, searchState, 11) }
        val onShowOptions = remember { StateCallback(14, replyState) }
        val onSetFilter = remember { StateCallback(15, filterState) }
        val idSetValue = idSet.value
        val hiddenValue = hiddenIds.value
        val blockedValue = blockedSet.value
        val accountPubkey = account.pubkey()
        val emojiMapValue = emojiMap.value
        val emojiListValue = emojiList.value
        val onShowEmojiPicker = remember { StateAction(20, pickerVisible) }
        // Arguments are positional, so the order must match ArticleScreen's parameter list;
        // several adjacent callbacks share types and would compile if swapped.
        ArticleScreen(
            vm,
            muteList,
            callback,
            callback2,
            callback3,
            onCompose,
            onReact,
            callback4,
            onQuote,
            onShowOptions,
            onSetFilter,
            eventActions,
            idSetValue,
            hiddenValue,
            followedSet,
            blockedValue,
            accountPubkey,
            emojiMapValue,
            emojiListValue,
            onShowEmojiPicker
        )
        // Same picker as on the event screen, composed only while pickerVisible is true; the
        // note-actions bundle and onShowEmojiPicker both hold that flag.
        if (pickerVisible.value) {
            val emojis = emojiList.value
            val urls = emojiMap.value
            val dismiss = remember(evtState) { AppStateCallback(evtState, 14) }
            val remove = remember { StateAction(21, pickerVisible) }
            val insert = remember { StateCallback(17, pickerVisible) }
            EmojiPicker(emojis, dismiss, remove, urls, insert)
        }
    }
}
