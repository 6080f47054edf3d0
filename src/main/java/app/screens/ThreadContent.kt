/*
 * Serves as the Scaffold's content lambda: invoke unpacks the untyped padding and composer, and
 * Body chooses between an empty-state box and the lazy list of thread items. Rows come from
 * itemsState. An expand button adds an id to the view model's expandedIds and asks it to rebuild
 * the items. PostRow reads the screen's version states, pulls every count and flag for a note from
 * eventRepo while composing, and routes the card's callbacks through noteActions.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ThreadViewModel
import app.nostr2.NostrEvent
import app.repo.EventRepository
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.thread.CollapsedReplies
import app.thread.Post
import app.thread.ReplyItem
import app.thread.ShowMoreReplies
import app.ui2.NoteActions
import app.ui2.NoteCard
import joins.compose.callComposable

/**
 * The thread screen's list (ZapComposablesKt.ThreadScreen's Scaffold content), in its plain form:
 * a spinner while the thread loads with nothing to show, "Note not found" when it loaded empty,
 * else the view model's flattened thread: each post as a NoteCard indented by its depth (hidden
 * notes and muted authors as one line), and a button for each collapsed subtree or cut-off reply
 * set that expands it. The cards' counts come from the event repository; the version states are
 * read here so that a change redraws them. Every action goes through [noteActions], the screen's
 * note actions. The parameters are the compiled call's, in its order: those the plain list has no
 * control for stay unused.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ThreadContent(
    private val viewModel: ThreadViewModel,
    private val threadState: State<*>,
    private val itemsState: State<*>,
    private val listState: LazyListState,
    private val onFocusRequest: Function1<*, *>,
    private val eventRepo: EventRepository,
    private val reactionsState: State<*>,
    private val repostsState: State<*>,
    private val zapsState: State<*>,
    private val userPubkey: String?,
    private val replyCountsState: State<*>,
    private val profilesState: State<*>,
    private val uiHost: Any?,
    private val translationVersion: State<*>,
    private val translationRepo: TranslationRepository?,
    private val bookmarksState: State<*>,
    private val mutedIds: Set<*>,
    private val followedIds: Set<*>,
    private val followListState: State<*>,
    private val contactRepo: Any?,
    private val hiddenIds: Set<*>,
    private val pinnedIds: Set<*>,
    private val onReply: Function1<*, *>,
    private val onQuote: Function1<*, *>,
    private val onNoteClick: Function1<*, *>,
    private val onReact: Function2<*, *, *>,
    private val onRepost: Function1<*, *>,
    private val onZap: Function1<*, *>,
    private val onFollowToggle: Function1<*, *>,
    private val customEmojis: Map<*, *>,
    private val relayUrls: List<*>,
    private val onLoadMore: () -> Unit,
    private val onHashtagClick: Function1<*, *>,
    private val onRelayClick: Function1<*, *>,
    private val walletSession: Any?,
    private val onProfileClick: Function1<*, *>,
    private val noteActions: NoteActions,
    private val onBlockUser: Function1<*, *>,
    private val onBookmark: Function1<*, *>,
    private val onReport: Function2<*, *, *>,
    private val onOpenLink: Function1<*, *>,
    private val onPrivateZapUnavailable: () -> Unit,
    private val onMention: Function2<*, *, *>,
    private val onMediaClick: Function2<*, *, *>,
    private val showSensitive: Boolean,
    private val userScrolled: State<*>,
    private val coroutineScope: Any?,
) : (Any?, Any?, Any?) -> Any? {
    // The three arguments arrive untyped as padding, composer and changed flags; the flags are not
    // read.
    override fun invoke(paddingArg: Any?, composerArg: Any?, changed: Any?): Any? {
        // Any argument other than PaddingValues makes this cast throw.
        val padding = paddingArg as PaddingValues
        // Body is composed inside the caller's composer.
        callComposable(composerArg as Composer) { Body(padding) }
        return Unit
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        // The list's entries are expected to be ReplyItems, because the key lambda below casts
        // each one.
        val items = itemsState.value as List<*>
        // Only a value equal to true counts as loading; null or any other value counts as done.
        val loading = threadState.value == true
        // The loading flag is checked only when the list is empty, so a thread that is still
        // loading but already has items shows them.
        if (items.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (loading) CircularProgressIndicator() else Text("Note not found")
            }
            // This return keeps the LazyColumn from being drawn below the empty-state box.
            return
        }
        // The scaffold padding goes in as contentPadding rather than as a modifier, so the list's
        // first and last items clear the bars while the list itself fills the screen.
        LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = padding) {
            // Keys come from each ReplyItem's key, so rows keep their identity and scroll position
            // across rebuilds; keys must be unique within the list.
            items(items.size, key = { (items[it] as ReplyItem).key }) { index ->
                when (val item = items[index]) {
                    is Post -> PostRow(item)
                    is CollapsedReplies -> ExpandButton(item.depth, item.anchor, item.hiddenCount)
                    is ShowMoreReplies -> ExpandButton(item.depth, item.parent, item.hiddenCount)
                }
            }
        }
    }

    // Used by both collapsed subtrees (keyed by their anchor) and cut-off reply sets (keyed by
    // their parent).
    @Composable
    private fun ExpandButton(depth: Int, anchor: NostrEvent, hiddenCount: Int) {
        // The tap adds the id to expandedIds before calling rebuildItems. The indent is 12 dp per
        // level, so depth 3 gives 36 dp.
        TextButton(
            onClick = {
                viewModel.expandedIds.add(anchor.id)
                viewModel.rebuildItems()
            },
            modifier = Modifier.padding(start = (depth * 12).dp),
        ) {
            // A count of 0 or less drops the number; a count of 5 gives "Show 5 more replies".
            Text(if (hiddenCount > 0) "Show $hiddenCount more replies" else "Show more replies")
        }
    }

    @Composable
    private fun PostRow(post: Post) {
        // Read in the row's own scope too: a row whose post is unchanged is skipped when the list
        // recomposes, so only these reads redraw its counts, like and profile.
        reactionsState.value
        repostsState.value
        zapsState.value
        replyCountsState.value
        profilesState.value
        // The translation version is read only to subscribe to it; the translation itself comes
        // from translationRepo below.
        translationVersion.value
        val event = post.event
        // The post is indented 12 dp per depth level, and the same modifier is used for both the
        // hidden line and the card.
        val indent = Modifier.fillMaxWidth().padding(start = (post.depth * 12).dp)
        // Either a hidden event id or a muted author is enough to reduce the post to one line.
        if (event.id in hiddenIds || event.pubkey in mutedIds) {
            Text(
                "Hidden note",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = indent.padding(16.dp, 8.dp),
            )
            HorizontalDivider()
            // Returning here skips the NoteCard, so a hidden post costs no repository lookups.
            return
        }
        // Held in a local so every card lambda below captures the same NoteActions object.
        val actions = noteActions
        // The kind decides the extra lookups: 1068 queries poll votes and 6969 queries zap poll
        // totals. Any other kind gets an empty map, an empty list, 0 or null without querying the
        // repository.
        val kind = event.kind
        Box(indent) {
            // Every count and flag is fetched from eventRepo during composition, so a redraw
            // caused by the state reads above picks up fresh values. Reactor pubkeys are queried
            // only when there is a user pubkey. A like reacts with "+". Without translationRepo
            // the card gets a default TranslationState and showTranslation is false.
            // bookmarksState must hold a Set. Unlike the other callbacks, onBookmark is cast to
            // take the NostrEvent and called directly.
            NoteCard(
                event = event,
                profile = eventRepo.getProfile(event.pubkey),
                onReply = { actions.onReply(event) },
                onQuote = { actions.onQuote(event) },
                onReact = actions.onReact,
                onRepost = { actions.onRepost(event) },
                onEmojiClick = { emoji -> actions.onReact(event, emoji) },
                reactorPubkeys = if (userPubkey != null) eventRepo.getReactorPubkeys(event.id, userPubkey) else emptySet(),
                onZap = { actions.onZap(event) },
                onLike = { actions.onReact(event, "+") },
                hasUserLiked = eventRepo.isLikedByUser(event.id),
                repostCount = eventRepo.getRepostCount(event.id),
                onOpenNote = { actions.onNoteClick(event.id) },
                hasUserZapped = eventRepo.isZappedByUser(event.id),
                reactionCount = eventRepo.getReactionCount(event.id),
                replyCount = eventRepo.getReplyCount(event.id),
                zapSats = eventRepo.getZapSats(event.id),
                repository = eventRepo,
                reactionUsers = eventRepo.getReactionUsers(event.id),
                zapEntries = eventRepo.getZapEntries(event.id),
                onFollowToggle = { actions.onFollowAuthor(event.pubkey) },
                onOpenProfile = { actions.onProfileClick(event.pubkey) },
                isFollowingAuthor = actions.isFollowing(event.pubkey),
                isViewerNote = event.pubkey == userPubkey,
                screenState = actions.nip05Repo,
                onBlockUser = { actions.onBlockAuthor(event.pubkey) },
                onMuteUser = { actions.onBlockAuthor(event.pubkey) },
                onDeleteNote = { actions.onDelete(event.id, event.kind) },
                onHashtagClick = actions.onHashtagClick,
                noteActions = actions,
                replyIds = eventRepo.getReplyIds(event.id),
                emojiTags = eventRepo.getEmojiTagMap(event.id),
                pollOptionCounts = if (kind == 1068) eventRepo.getPollVoteCounts(event.id) else emptyMap(),
                pollVoterCount = if (kind == 1068) eventRepo.getPollVoterCount(event.id) else 0,
                pollOwnVotes = if (kind == 1068) eventRepo.getUserPollVote(event.id) else emptyList(),
                onPollVote = { option -> actions.onPollVote(event, option) },
                zapPollTally = if (kind == 6969) eventRepo.getZapPollTotals(event.id) else emptyMap(),
                zapPollTotal = if (kind == 6969) eventRepo.getZapTotal(event.id) else 0L,
                zapPollOwnChoice = if (kind == 6969) eventRepo.getOwnPollChoice(event.id) else null,
                translation = translationRepo?.getState(event.id) ?: TranslationState(),
                onTranslateClick = { translationRepo?.translate(event.id, event.content) },
                showTranslation = translationRepo != null,
                isBookmarked = event.id in (bookmarksState.value as Set<*>),
                onBookmark = { (onBookmark as (NostrEvent) -> Any?)(event) },
            )
        }
        // Each card is followed by a divider, as the hidden line is.
        HorizontalDivider()
    }
}
