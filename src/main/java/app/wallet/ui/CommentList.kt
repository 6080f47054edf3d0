/*
 * Builds one pass of a scope from note, profile, poll and callback values. It registers blocks in
 * a fixed order: a header, one entry per event in items, an action bar when pollState holds an
 * event, a comments header, one row per element of repliesState's list, and a footer. Each block
 * gets a fixed integer and a lambda object that holds only the constructor values it needs. The
 * class is itself the function called with the scope, so each call reads pollState and
 * repliesState again and registers entries from their current values.
 */
package app.wallet.ui

import app.ui2.ContentLambda
import app.ui2.NoteActions
import app.ui2.WalletContent2
import app.repo.EventRepository2
import keys.ItemKey
import app.nav.MediaRouteLambda
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.feed.FeedViewModel
import f1.*
import h0.*

class CommentList(
    val items: List<NostrEvent>,
    val title: String,
    val onReply: (Any?) -> Unit,
    val onUserClick: f1.l2_2<*>,
    val onVote: f1.l2_2<*>,
    val account: ProfileData,
    val threadState: f1.l2_2<*>,
    val reactionState: f1.l2_2<*>,
    val onReact: (Any?) -> Unit,
    val userNames: Map<String, String>,
    val repository: EventRepository2,
    val noteActions: NoteActions,
    val pollState: f1.y0<*>,
    val noteId: String,
    val onZapClick: (Any?) -> Unit,
    val onOptionVote: (Any?, Any?) -> Unit,
    val onNoteClick: (Any?) -> Unit,
    val onHashtagClick: (Any?) -> Unit,
    val onRelayClick: (Any?) -> Unit,
    val onLinkClick: (Any?) -> Unit,
    val mutedIds: Set<String>,
    val hiddenIds: Set<String>,
    val expandedIds: Set<String>,
    val emojiMap: Map<String, String>,
    val replies: List<NostrEvent>,
    val onLoadMore: () -> Unit,
    val flagState: f1.l2_2<*>,
    val repliesState: f1.l2_2<*>,
    val sortOrderState: f1.l2_2<*>,
    val countState: f1.l2_2<*>,
    val headerState: f1.l2_2<*>,
    val viewModel: FeedViewModel,
    val zapInputState: f1.y0<*>,
    val zapTotalState: f1.l2_2<*>
) : (h0.i_2) -> Unit {
    override fun invoke(scope: h0.i_2) {
        // The header lambda receives only the title, account, thread and reaction states, and the
        // reply, user, vote and react callbacks.
        scope.o("header", n1.b_2(-651215018, ContentLambda(title, onReply, onUserClick, onVote, account, threadState, reactionState, onReact), true), 2)
        val list = items
        // The count and MediaRouteLambda use the same list reference, so both see the same
        // elements. An empty items list registers no entries here.
        scope.q(list.size, ItemKey(2), n1.b_2(-924075745, MediaRouteLambda(list, userNames, repository, noteActions, onReply, 3), true), 4)
        val pattern = CommentListDefaults.pattern
        // The cast allows null, but a non-null value of any type other than NostrEvent throws
        // ClassCastException here.
        val nostrEvent = pollState.value as NostrEvent?
        // The action bar is only shown while an event is loaded
        if (nostrEvent != null) {
            scope.o("action-bar", n1.b_2(57664817, FeedActionBar(noteId, onZapClick, onOptionVote, onNoteClick, onHashtagClick, onRelayClick, onLinkClick, mutedIds, hiddenIds, expandedIds, emojiMap, replies, onLoadMore, pollState, flagState, repository, repliesState, sortOrderState, countState), true), 2)
        }
        scope.o("comments-header", n1.b_2(431383821, WalletContent2(repliesState, 3, headerState), true), 2)
        // Unlike pollState, this cast is non-null, so a null value throws here. An empty list
        // gives size 0 and registers no reply rows.
        val list2 = repliesState.value as List<*>
        val itemKey = ItemKey(3)
        val itemKey2 = ItemKey(4)
        val size = list2.size
        // The two CaptionStyle objects share list2 and differ only in their ItemKey and the
        // trailing 0 or 1.
        val captionStyle = CaptionStyle(itemKey, list2, 0)
        val captionStyle2 = CaptionStyle(itemKey2, list2, 1)
        val noteRowRenderer = NoteRowRenderer(list2, viewModel, noteId, hiddenIds, expandedIds, mutedIds, onZapClick, onReply, onOptionVote, onNoteClick, onHashtagClick, onRelayClick, repository, onLinkClick, noteActions, emojiMap, replies, onLoadMore, zapInputState, flagState, zapTotalState, sortOrderState, countState)
        scope.p(size, captionStyle, captionStyle2, n1.b_2(-632812321, noteRowRenderer, true))
        // The footer reuses the shared FetchContinuation.footer instead of building a new lambda.
        scope.o("footer", FetchContinuation.footer, 2)
    }
}
