/*
 * Shows the notes for one hashtag, using a view model's flows and an event repository.
 * HashtagScreen collects the hashtag, subtitle, loading flag and note list from the view model,
 * along with several version counters from the repository. It drops notes by muted authors and
 * hidden event ids, then renders each remaining note through NoteEditor. NoteEditor reads counts,
 * reactions, zaps, poll tallies and translation state from the repository, caching each read with
 * remember keyed on its matching counter, so a counter bump re-runs only the reads that depend on
 * it. HashtagSetDialog is shown while the screen's own visibility flag is true.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.contacts.repo.ScreenState
import app.feed.HashtagViewModel
import app.nostr2.HashtagSet
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.ui2.NoteActions
import app.ui2.NoteCard
import java.util.Locale

/**
 * Builds the inputs for one NoteCard: each repository read is cached per event id and re-run only
 * when its version argument changes, and every callback is bound to this event so NoteCard can
 * call it without arguments.
 */
@Composable
fun NoteEditor(
    event: NostrEvent,
    eventRepo: EventRepository2,
    viewerPubkey: String?,
    profileVersion: Int,
    reactionVersion: Int,
    replyVersion: Int,
    zapVersion: Int,
    repostVersion: Int,
    noteActions: NoteActions,
    screenState: ScreenState,
    translationRepo: TranslationRepository?,
    showTranslation: Boolean,
    pollVersion: Int,
    onPollVote: (NostrEvent, Int) -> Unit,
    onZapPollVote: (NostrEvent, Int) -> Unit,
    showReactionBar: Boolean,
    showZapBar: Boolean
) {
    val pubkey = event.pubkey
    val kind = event.kind
    val eventId = event.id
    // The version arguments only serve as keys so cached values are reloaded when the repository changes
    val profile = remember(profileVersion, pubkey) { eventRepo.getProfile(pubkey) }
    val reactionCount = remember(reactionVersion, eventId) { eventRepo.getReactionCount(eventId) }
    val replyCount = remember(replyVersion, eventId) { eventRepo.getReplyCount(eventId) }
    val zapSats = remember(zapVersion, eventId) { eventRepo.getZapSats(eventId) }
    // With no viewer, the repository is not queried and an empty set is used; the viewer is part
    // of the key, so signing in or out reloads this set.
    val reactorPubkeys = remember(reactionVersion, eventId, viewerPubkey) {
        if (viewerPubkey != null) eventRepo.getReactorPubkeys(eventId, viewerPubkey) else emptySet()
    }
    val reactionUsers = remember(reactionVersion, eventId) { eventRepo.getReactionUsers(eventId) }
    val zapEntries = remember(zapVersion, eventId) { eventRepo.getZapEntries(eventId) }
    val repostCount = remember(repostVersion, eventId) { eventRepo.getRepostCount(eventId) }
    val replyIds = remember(replyVersion, eventId) { eventRepo.getReplyIds(eventId) }
    val isLiked = remember(reactionVersion, eventId) { eventRepo.isLikedByUser(eventId) }
    val isZapped = remember(zapVersion, eventId) { eventRepo.isZappedByUser(eventId) }
    val emojiTagMap = remember(reactionVersion, eventId) { eventRepo.getEmojiTagMap(eventId) }
    // Collecting the repository's stateFlow makes any emission recompose and change the key of the
    // translation read below; with no repository, a remembered constant 0 keeps that key fixed.
    val translationVersion = (translationRepo?.stateFlow?.collectAsState() ?: remember { mutableIntStateOf(0) }).value
    // Without a repository, a default TranslationState() is passed, so NoteCard always receives a
    // value.
    val translationState = remember(translationVersion, eventId) {
        if (translationRepo != null) translationRepo.getState2(eventId) else TranslationState()
    }
    // Only events of kind 1068 query vote data; any other kind gets an empty map, a voter count of
    // 0 and an empty own-vote list, without touching the repository.
    val pollOptionCounts = remember(pollVersion, eventId) { if (kind == 1068) eventRepo.getPollVoteCounts(eventId) else emptyMap() }
    val pollVoterCount = remember(pollVersion, eventId) { if (kind == 1068) eventRepo.getPollVoterCount(eventId) else 0 }
    val pollOwnVotes = remember(pollVersion, eventId) { if (kind == 1068) eventRepo.getUserPollVote(eventId) else emptyList() }
    // Likewise, only kind 6969 queries zap amounts, where other kinds get an empty map, 0L and a
    // null own choice; all six poll reads share pollVersion as their key.
    val zapPollTally = remember(pollVersion, eventId) { if (kind == 6969) eventRepo.getZapAmountsByPubkey(eventId) else emptyMap() }
    val zapPollTotal = remember(pollVersion, eventId) { if (kind == 6969) eventRepo.getZapTotal(eventId) else 0L }
    val zapPollOwnChoice = remember(pollVersion, eventId) { if (kind == 6969) eventRepo.getOwnPollChoice(eventId) else null }
    // onReact and onHashtag are passed through unwrapped because they take no event argument here;
    // isFollowingAuthor is not remembered and is re-read on every recomposition.
    val onReact = noteActions.onReact
    val isFollowingAuthor = noteActions.isFollowing(pubkey)
    val isViewerNote = pubkey == viewerPubkey
    val onHashtag = noteActions.onHashtag
    // Remembering each bound lambda on noteActions and event hands NoteCard the same instance
    // across recompositions, so unchanged callbacks do not count as changed parameters.
    val onReply = remember(noteActions, event) { { noteActions.onReply(event) } }
    val onQuote = remember(noteActions, event) { { noteActions.onQuote(event) } }
    val onRepost = remember(noteActions, event) { { noteActions.onRepost(event) } }
    val onEmojiClick = remember(noteActions, event) { { emoji: String -> noteActions.onEmojiReact(event, emoji) } }
    val onZap = remember(noteActions, event) { { noteActions.onZap(event) } }
    val onLike = remember(noteActions, event) { { noteActions.onLike(event) } }
    val onOpenNote = remember(noteActions, event) { { noteActions.onOpenNote(event.id) } }
    val onFollowToggle = remember(noteActions, event) { { noteActions.onFollow(event.pubkey) } }
    val onOpenProfile = remember(noteActions, event) { { noteActions.onOpenProfile(event.pubkey) } }
    val onBlockUser = remember(noteActions, event) { { noteActions.onBlock(event.pubkey) } }
    val onMuteUser = remember(noteActions, event) { { noteActions.onMuteUser(event.pubkey) } }
    val onDelete = remember(noteActions, event) { { noteActions.onDelete(event) } }
    // Binds the event so NoteCard supplies only the option index, e.g. tapping option 2 calls
    // onPollVote(event, 2).
    val onPollVoteOption = remember(onPollVote, event) { { option: Int -> onPollVote(event, option) } }
    val onZapPollOption = remember(onZapPollVote, event) { { option: Int -> onZapPollVote(event, option) } }
    // When there is no translation repository the click does nothing.
    val onTranslateClick = remember(translationRepo, event) { { if (translationRepo != null) translationRepo.translate(event) } }
    // onReact is given twice, as both onReact and onReactionSelect.
    NoteCard(
        event = event,
        profile = profile,
        onReply = onReply,
        onQuote = onQuote,
        onReact = onReact,
        onRepost = onRepost,
        onEmojiClick = onEmojiClick,
        reactorPubkeys = reactorPubkeys,
        onZap = onZap,
        onLike = onLike,
        hasUserLiked = isLiked,
        repostCount = repostCount,
        onOpenNote = onOpenNote,
        hasUserZapped = isZapped,
        reactionCount = reactionCount,
        replyCount = replyCount,
        zapSats = zapSats,
        showReactionBar = showReactionBar,
        showZapBar = showZapBar,
        repository = eventRepo,
        reactionUsers = reactionUsers,
        zapEntries = zapEntries,
        onReactionSelect = onReact,
        onFollowToggle = onFollowToggle,
        onOpenProfile = onOpenProfile,
        isFollowingAuthor = isFollowingAuthor,
        isViewerNote = isViewerNote,
        screenState = screenState,
        onBlockUser = onBlockUser,
        onMuteUser = onMuteUser,
        onDeleteNote = onDelete,
        onHashtagClick = onHashtag,
        noteActions = noteActions,
        replyIds = replyIds,
        emojiTags = emojiTagMap,
        pollOptionCounts = pollOptionCounts,
        pollVoterCount = pollVoterCount,
        pollOwnVotes = pollOwnVotes,
        onPollVote = onPollVoteOption,
        zapPollTally = zapPollTally,
        zapPollTotal = zapPollTotal,
        zapPollOwnChoice = zapPollOwnChoice,
        onPollZap = onZapPollOption,
        translation = translationState,
        onTranslateClick = onTranslateClick,
        showTranslation = showTranslation
    )
}

/**
 * Lays out the hashtag feed with a top bar for back, refresh, follow and set actions. It filters
 * the view model's notes and lists them, or shows a spinner during the first load. The repository
 * version counters are read here and passed down as plain ints, so a bump recomposes the rows and
 * refreshes their cached reads.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HashtagScreen(
    viewModel: HashtagViewModel,
    eventRepo: EventRepository2,
    viewerPubkey: String?,
    noteActions: NoteActions,
    hashtagSets: List<HashtagSet>,
    isFollowing: Boolean,
    onAddToSet: (HashtagSet) -> Unit,
    onFollow: (String) -> Unit,
    onUnfollow: () -> Unit,
    screenState: ScreenState,
    translationRepo: TranslationRepository?,
    showTranslation: Boolean,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onPollVote: (NostrEvent, Int) -> Unit,
    onZapPollVote: (NostrEvent, Int) -> Unit = { _, _ -> },
    mutedPubkeys: Set<String>,
    hiddenEventIds: Set<String>
) {
    // Each flow is turned into Compose state; reading .value during composition subscribes this
    // screen to later emissions.
    val hashtagState = viewModel.hashtag.collectAsState()
    val subtitleState = viewModel.subtitle.collectAsState()
    val isLoadingState = viewModel.isLoading.collectAsState()
    val notesState = viewModel.notes.collectAsState()
    val profileVersionState = eventRepo.profileVersion.collectAsState()
    val reactionVersionState = eventRepo.reactionVersion.collectAsState()
    val replyVersionState = eventRepo.replyVersion.collectAsState()
    val zapVersionState = eventRepo.zapVersion.collectAsState()
    val repostVersionState = eventRepo.repostVersion.collectAsState()
    val pollVersionState = eventRepo.pollVersion.collectAsState()
    val hashtag = hashtagState.value
    // The current hashtag is lowercased with Locale.ROOT before the lookup, so "Kotlin" matches a
    // set storing "kotlin" but not one storing "Kotlin"; the result is recomputed when the sets or
    // the hashtag change.
    val inHashtagSet = remember(hashtagSets, hashtag) {
        hashtagSets.any { it.hashtags.contains(hashtagState.value.lowercase(Locale.ROOT)) }
    }
    // Set to true by the star button and back to false by choosing a set or dismissing the dialog.
    val showSetDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("#${hashtagState.value}")
                        Text(subtitleState.value, style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onRefresh) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                    if (viewerPubkey != null) {
                        // Shown only when viewerPubkey is non-null; the caller-supplied
                        // isFollowing picks both the action and the icon, Check when following and
                        // Add otherwise.
                        IconButton(onClick = { if (isFollowing) onUnfollow() else onFollow(hashtagState.value) }) {
                            Icon(if (isFollowing) Icons.Filled.Check else Icons.Filled.Add, contentDescription = null)
                        }
                        // Offered only when at least one set exists, and tinted with the primary
                        // colour when the hashtag is already in some set.
                        if (hashtagSets.isNotEmpty()) {
                            IconButton(onClick = { showSetDialog.value = true }) {
                                Icon(
                                    Icons.Filled.Star,
                                    contentDescription = null,
                                    tint = if (inHashtagSet) MaterialTheme.colorScheme.primary else LocalContentColor.current
                                )
                            }
                        }
                    }
                }
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        val notes = notesState.value.filterNot { it.pubkey in mutedPubkeys || it.id in hiddenEventIds }
        // The spinner appears only while loading with no visible notes, so a refresh over a filled
        // list keeps the list on screen; when loading is over and every note is filtered out, an
        // empty list is shown.
        if (isLoadingState.value && notes.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Rows pass false for showReactionBar and showZapBar, so cards on this screen are
                // rendered without those bars.
                items(notes) { event ->
                    NoteEditor(
                        event, eventRepo, viewerPubkey,
                        profileVersionState.value, reactionVersionState.value, replyVersionState.value,
                        zapVersionState.value, repostVersionState.value,
                        noteActions, screenState, translationRepo, showTranslation,
                        pollVersionState.value, onPollVote, onZapPollVote, false, false
                    )
                }
            }
        }
    }
    // The dialog is composed outside the Scaffold and stays up for as long as the flag is true.
    if (showSetDialog.value) {
        // Picking a set runs the caller's callback first and then closes the dialog; the lambda is
        // rebuilt only when onAddToSet changes.
        val onSelect = remember(onAddToSet) {
            { set: HashtagSet ->
                onAddToSet(set)
                showSetDialog.value = false
            }
        }
        // No key is needed because the lambda only writes showSetDialog, which is itself
        // remembered for the screen's lifetime.
        val onDismiss = remember { { showSetDialog.value = false } }
        HashtagSetDialog(hashtagSets, onSelect, onDismiss)
    }
}

/**
 * Lists the given sets as buttons and reports the chosen one; it never closes itself, so the
 * caller must hide it in onSelect and onDismiss.
 */
@Composable
fun HashtagSetDialog(hashtagSets: List<HashtagSet>, onSelect: (HashtagSet) -> Unit, onDismiss: () -> Unit) {
    // No confirm button is provided, since tapping a set is the choice; Cancel and taps outside
    // the dialog both go to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Add to hashtag set") },
        text = {
            Column {
                // One button per set in list order, labelled with its title; an empty list leaves
                // only Cancel, though HashtagScreen opens the dialog only from a button shown when
                // sets exist.
                hashtagSets.forEach { set ->
                    TextButton(onClick = { onSelect(set) }) { Text(set.title) }
                }
            }
        }
    )
}
