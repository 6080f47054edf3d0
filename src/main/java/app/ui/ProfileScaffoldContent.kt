/*
 * Draws the profile screen's top bar and its scrolling body. ProfileScaffoldContent takes the view
 * model's flows as untyped State values and casts each one where it reads it. It reads several
 * version counters so that changes in the repository redraw the cards, then emits one LazyColumn:
 * the header, the tab row and the items of the selected tab. The private notes extension renders
 * the note tabs. Block state reaches the header through LocalProfileBlockActions, and a screen
 * with no provider gets a profile that is not blocked and has no callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.ProfileViewModel
import app.nostr2.FollowEntry
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.relay.RelayEntry
import app.relay.RelayPool
import app.repo.EventRepository2
import app.repo.FollowList
import app.state.ScreenState
import app.ui2.NoteActions
import app.ui2.NoteCard
import app.wallet.ui.MediaItem

/**
 * The profile screen's top bar: back, the profile's name, share, and, on someone else's profile,
 * follow/unfollow, message ([onMessageClick] when given), zap (opens [showZapDialog]) and lists
 * (opens [showListDialog]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar(
    profileState: State<NostrEvent?>,
    onBack: () -> Unit,
    onShare: () -> Unit,
    showZapDialog: MutableState<Boolean>,
    isOwnProfile: Boolean,
    isFollowing: Boolean,
    onMessageClick: (() -> Unit)?,
    onFollowToggle: () -> Unit,
    showListDialog: MutableState<Boolean>,
) {
    // The profile is parsed again on each recomposition; with no event, or an event that
    // ProfileData.parse rejects, the title is an empty string.
    val profile = profileState.value?.let { ProfileData.parse(it) }
    TopAppBar(
        title = { Text(profile?.displayString ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
        actions = {
            IconButton(onClick = onShare) { Icon(Icons.Filled.Share, contentDescription = "Share") }
            if (!isOwnProfile) {
                // The label only reflects isFollowing as passed in; the button just calls
                // onFollowToggle, so the caller has to flip the state that feeds isFollowing.
                TextButton(onClick = onFollowToggle) { Text(if (isFollowing) "Unfollow" else "Follow") }
                // The Message button appears only when a handler is given; the other actions are
                // always there on someone else's profile.
                if (onMessageClick != null) TextButton(onClick = onMessageClick) { Text("Message") }
                // Zap and Lists only set the shared flags to true; whoever owns these
                // MutableStates draws the dialogs and resets them.
                TextButton(onClick = { showZapDialog.value = true }) { Text("Zap") }
                TextButton(onClick = { showListDialog.value = true }) { Text("Lists") }
            }
        },
    )
}

/**
 * The profile screen's body (ProfileScreen's Scaffold content), in its plain form: the header
 * (ProfileHeader: picture, name, NIP-05, bio, counts, mutual follows), the tabs of [tabs] (the
 * position in [selectedTabIndex]), and the list of [selectedTab]: notes, replies and the
 * conversation with the signed-in user as NoteCards (with "Load more" while more may follow), the
 * gallery and media as rows of three, the follows and followers as rows that open the profile, the
 * groups, and the relays. The parameters are ProfileScreen's arguments: those the plain body has
 * no control for stay unused.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun ProfileScaffoldContent(
    padding: PaddingValues,
    viewModel: ProfileViewModel,
    selectedTab: Int,
    isOwnProfile: Boolean,
    isLoadingState: State<*>,
    onReplyClick: (String) -> Unit,
    repliesState: State<*>,
    isLoadingMoreState: State<*>,
    screenStateVersion: State<*>,
    profileState: State<NostrEvent?>,
    followsYouState: State<*>,
    onEditProfile: () -> Unit,
    contactRepo: FollowList,
    relayPool: RelayPool,
    accountSettings: Any?,
    screenState: ScreenState?,
    pubkey: String,
    eventRepository: EventRepository2?,
    onProfileClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onPost: (String, List<String>, Boolean) -> Unit,
    galleryState: State<*>,
    mediaState: State<*>,
    followingState: State<*>,
    currentUserPubkey: String?,
    isFollowing: Boolean,
    onLoadMore: () -> Unit,
    onMessageClick: (() -> Unit)?,
    selectedTabIndex: MutableIntState,
    tabs: List<Pair<Int, String>>,
    reactedIds: Set<String>,
    interactionVersion: State<*>,
    interactionRepository: EventRepository2?,
    pollVersion: State<*>,
    bookmarkedIds: Set<String>,
    onNoteClick: (String) -> Unit,
    onRepost: (String) -> Unit,
    onZap: (String, Long) -> Unit,
    onHashtagClick: (String) -> Unit,
    onMediaClick: (String) -> Unit,
    onBookmark: (String) -> Unit,
    onTranslate: (String, String) -> Unit,
    onReact: (String) -> Unit,
    noteActions: NoteActions?,
    customEmojis: Map<String, String>,
    recentEmojis: List<String>,
    onManageEmojis: (() -> Unit)?,
    onEmojiReact: (String, String) -> Unit,
    onMuteWord: (String, String) -> Unit,
    translationEnabled: Boolean,
    hasMoreNotesState: State<*>,
    hasMoreRepliesState: State<*>,
    profileVersion: State<*>,
    reactionVersion: State<*>,
    replyCountVersion: State<*>,
    repostVersion: State<*>,
    zapVersion: State<*>,
    node: Any?,
    hiddenEventIds: Set<String>,
    onQuote: (String) -> Unit,
    onFollowToggle: () -> Unit,
    notesState: State<*>,
    isRefreshingState: State<*>,
    crawlProgressState: State<*>,
    conversationNotes: List<NostrEvent>,
    followersState: State<*>,
    contactsState: State<*>,
    groupsState: State<*>,
    relayStatusesState: State<*>,
    relaysState: State<*>,
    onDeleteNote: ((String, String) -> Unit)?,
    onZapNote: ((String, Long, String) -> Unit)?,
    followingCountState: State<*>,
    followersCountState: State<*>,
    loadMoreRequested: MutableState<Boolean>,
    showMentionComposer: MutableState<Boolean>,
    showScrollToTop: MutableState<Boolean>,
    zappedIds: MutableState<Set<String>>,
    replyTarget: MutableState<NostrEvent?>,
    fullScreenImageUrl: MutableState<String?>,
    fullScreenVideoUrl: MutableState<String?>,
) {
    // Read so that a change of the repository's counts and profiles redraws the cards.
    profileVersion.value
    // The values are thrown away, and only the reads matter: notes() gets counts through plain
    // repository getters, not state, so dropping any of these reads would leave the cards showing
    // stale counts.
    reactionVersion.value
    replyCountVersion.value
    repostVersion.value
    zapVersion.value
    pollVersion.value
    interactionVersion.value
    val profile = profileState.value?.let { ProfileData.parse(it) }
    // followingState must hold a List<String>; any other type throws ClassCastException during
    // composition.
    val following = followingState.value as List<String>
    // Comparing with true turns null or a non-Boolean value into false instead of failing the
    // cast.
    val loading = isLoadingState.value == true
    // The value comes from the nearest provider, or else the default: not blocked, with null block
    // and unblock callbacks.
    val blockActions = LocalProfileBlockActions.current
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item {
            // A followers count of zero is passed as null. mutualFollows keeps the profile's
            // follows that the signed-in account also follows, in the profile's order; for
            // example, follows [a, b, c] with the account following c and a give [a, c].
            ProfileHeader(
                profile = profile,
                isOwnProfile = isOwnProfile,
                isFollowing = isFollowing,
                onEditProfile = onEditProfile,
                onFollowClick = onFollowToggle,
                screenState = screenState,
                pubkey = pubkey,
                repository = eventRepository,
                onProfileClick = onProfileClick,
                onMessageClick = onMessageClick,
                onZapClick = null,
                followingCount = followingCountState.value as Int,
                followersCount = (followersCountState.value as Int).takeIf { it > 0 },
                mutualFollows = following.filter { contactRepo.isFollowing(it) },
                followsYou = followsYouState.value == true,
                isBlocked = blockActions.isBlocked,
                onBlock = blockActions.onBlock,
                onUnblock = blockActions.onUnblock,
                extraContent = null,
            )
        }
        item {
            // Clamping keeps the row's index within the tabs: index 5 with 3 tabs selects 2. With
            // no tabs the upper bound becomes 0, so coerceIn(0, 0) does not throw on a negative
            // range.
            ScrollableTabRow(selectedTabIndex = selectedTabIndex.intValue.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))) {
                // A click stores the tab's position. The pair's first element, the tab id, is not
                // read here; the caller passes the id in as selectedTab.
                tabs.forEachIndexed { index, (_, label) ->
                    Tab(selected = index == selectedTabIndex.intValue, onClick = { selectedTabIndex.intValue = index }, text = { Text(label) })
                }
            }
        }
        // selectedTab is a tab id, not a position: 0 notes, 1 replies, 8 conversation, 2 gallery,
        // 3 media, 4 follows, 5 followers, 6 groups, 7 relays. Any other id adds nothing after the
        // tab row.
        when (selectedTab) {
            // Notes and replies share loading and onLoadMore but each has its own more-pages flag.
            0 -> notes(notesState.value as List<NostrEvent>, loading, hasMoreNotesState.value == true, "No notes", hiddenEventIds,
                eventRepository, currentUserPubkey, noteActions, replyTarget, onNoteClick, onProfileClick, onQuote, onRepost, onReact,
                onHashtagClick, onDeleteNote, onLoadMore)
            1 -> notes(repliesState.value as List<NostrEvent>, loading, hasMoreRepliesState.value == true, "No replies", hiddenEventIds,
                eventRepository, currentUserPubkey, noteActions, replyTarget, onNoteClick, onProfileClick, onQuote, onRepost, onReact,
                onHashtagClick, onDeleteNote, onLoadMore)
            // The conversation list is given directly and passes false for hasMore, so it never
            // offers Load more.
            8 -> notes(conversationNotes, loading, false, "No notes mention you", hiddenEventIds,
                eventRepository, currentUserPubkey, noteActions, replyTarget, onNoteClick, onProfileClick, onQuote, onRepost, onReact,
                onHashtagClick, onDeleteNote, onLoadMore)
            2, 3 -> {
                // Gallery (2) holds the images only, media (3) holds images and videos; both are
                // cast to List<MediaItem>.
                val media = (if (selectedTab == 2) galleryState.value else mediaState.value) as List<MediaItem>
                if (media.isEmpty()) {
                    item { CenteredMessage(if (loading) "Loading…" else "No media") }
                } else {
                    // Each row of up to three items is its own lazy item; seven items give rows of
                    // 3, 3 and 1.
                    media.chunked(3).forEach { row ->
                        item {
                            // A tap only sets the full-screen image or video URL; the caller
                            // watches those states to open the viewer.
                            MediaGrid(row, { fullScreenImageUrl.value = it }, { fullScreenVideoUrl.value = it })
                        }
                    }
                }
            }
            4 -> {
                // With no follows this message is the only item, since the loop below adds none.
                if (following.isEmpty()) item { CenteredMessage("Follows nobody yet") }
                following.forEach { key ->
                    item {
                        // The entry is built from the key alone. Its follow mark is whether the
                        // signed-in account follows that key, and a row whose key is the viewer's
                        // own is flagged as such; both taps open that profile.
                        ContactRow(
                            FollowEntry(key), eventRepository, contactRepo.isFollowing(key), key == currentUserPubkey,
                            onFollowClick = { onProfileClick(key) }, onClick = { onProfileClick(key) },
                        )
                    }
                }
            }
            5 -> {
                val followers = followersState.value as List<ProfileData>
                if (followers.isEmpty()) {
                    // While the crawl runs and nothing has been found yet, a crawling status
                    // stands in for the empty message; the first follower that arrives replaces it
                    // with rows.
                    item { if (crawlProgressState.value == true) CrawlingStatus() else CenteredMessage("No followers found") }
                }
                followers.forEach { follower ->
                    item {
                        UserSummaryRow(
                            follower, contactRepo.isFollowing(follower.pubkey),
                            onFollowClick = { onProfileClick(follower.pubkey) }, onClick = { onProfileClick(follower.pubkey) },
                        )
                    }
                }
            }
            6 -> {
                // The List<*> cast accepts any element type; this tab only draws its empty message
                // when the list is empty.
                val groups = groupsState.value as List<*>
                if (groups.isEmpty()) item { CenteredMessage("No groups") }
            }
            7 -> {
                // Rows are built from each URL alone, so relayStatusesState is not consulted here.
                val relays = relaysState.value as List<String>
                if (relays.isEmpty()) item { CenteredMessage("No relays published") }
                relays.forEach { url -> item { RelayStatusRow(RelayEntry(url)) } }
            }
        }
    }
}

/** The notes of a tab as NoteCards, with "Load more" while more may follow. */
private fun LazyListScope.notes(
    notes: List<NostrEvent>,
    loading: Boolean,
    hasMore: Boolean,
    emptyText: String,
    hiddenEventIds: Set<String>,
    repository: EventRepository2?,
    viewerPubkey: String?,
    noteActions: NoteActions?,
    replyTarget: MutableState<NostrEvent?>,
    onNoteClick: (String) -> Unit,
    onProfileClick: (String) -> Unit,
    onQuote: (String) -> Unit,
    onRepost: (String) -> Unit,
    onReact: (String) -> Unit,
    onHashtagClick: (String) -> Unit,
    onDeleteNote: ((String, String) -> Unit)?,
    onLoadMore: () -> Unit,
) {
    // Hidden notes are dropped first, so a tab whose notes are all hidden shows the spinner or the
    // empty text, just like a tab with no notes.
    val shown = notes.filter { it.id !in hiddenEventIds }
    if (shown.isEmpty()) {
        item {
            // The spinner shows only while loading with nothing to show, and the return below it
            // also skips Load more even when hasMore is true.
            if (loading) {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                CenteredMessage(emptyText)
            }
        }
        return
    }
    // Notes are keyed by id so each card keeps its state when the list changes; LazyColumn
    // requires unique keys, so one id appearing twice in a list throws. Reactions go through
    // noteActions when it is given; otherwise they fall back to onReact with the note id, and the
    // emoji is dropped. Without a repository, every count is 0 and the liked and zapped marks are
    // false.
    shown.forEach { event ->
        item(key = event.id) {
            NoteCard(
                event = event,
                profile = repository?.getProfileData(event.pubkey),
                onReply = { replyTarget.value = event },
                onQuote = { onQuote(event.id) },
                onReact = { _, emoji -> if (noteActions != null) noteActions.onReact(event, emoji) else onReact(event.id) },
                onRepost = { onRepost(event.id) },
                onEmojiClick = { emoji -> if (noteActions != null) noteActions.onReact(event, emoji) else onReact(event.id) },
                onZap = { noteActions?.onZap?.invoke(event) },
                onLike = { onReact(event.id) },
                hasUserLiked = repository?.isLikedByUser(event.id) ?: false,
                repostCount = repository?.getRepostCount(event.id) ?: 0,
                onOpenNote = { onNoteClick(event.id) },
                hasUserZapped = repository?.isZappedByUser(event.id) ?: false,
                reactionCount = repository?.getReactionCount(event.id) ?: 0,
                replyCount = repository?.getReplyCount(event.id) ?: 0,
                zapSats = repository?.getZapSats(event.id) ?: 0L,
                repository = repository,
                reactionUsers = repository?.getReactionUsers(event.id) ?: emptyMap(),
                zapEntries = repository?.getZapEntries(event.id) ?: emptyList(),
                onFollowToggle = { noteActions?.onFollowAuthor?.invoke(event.pubkey) },
                onOpenProfile = { onProfileClick(event.pubkey) },
                isViewerNote = event.pubkey == viewerPubkey,
                screenState = noteActions?.nip05Repo,
                onBlockUser = { noteActions?.onBlockAuthor?.invoke(event.pubkey) },
                onMuteUser = { noteActions?.onBlockAuthor?.invoke(event.pubkey) },
                onDeleteNote = { onDeleteNote?.invoke(event.id, event.kind.toString()) },
                onHashtagClick = { tag -> onHashtagClick(tag as String) },
                noteActions = noteActions,
            )
            // The divider sits inside the note's item, so it scrolls and recycles together with
            // its card.
            HorizontalDivider()
        }
    }
    if (hasMore) {
        // EmptyStateView serves as the Load more button and calls onLoadMore on each click. The
        // profile view model's hasMoreNotes and hasMoreReplies always hold true, so this button
        // stays below any non-empty notes or replies list.
        item { EmptyStateView(onClick = onLoadMore) }
    }
}

/** The header's block button: whether the profile is muted, and the profile route's mute and unmute (ProfileScreenCall provides them). */
class ProfileBlockActions(val isBlocked: Boolean, val onBlock: (() -> Unit)?, val onUnblock: (() -> Unit)?)

/**
 * A static local: providing a new ProfileBlockActions recomposes everything beneath the provider,
 * not just the readers.
 */
val LocalProfileBlockActions = staticCompositionLocalOf { ProfileBlockActions(false, null, null) }
