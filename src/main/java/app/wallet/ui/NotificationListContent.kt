/*
 * Builds the body of a lazy reply list by acting as a function on LazyListScope, so an instance
 * can be passed directly as a LazyColumn's content. Each call reads repliesState, showSpamState,
 * spamListState and spamToggleState afresh. It then emits, in order, one item per reply, an
 * optional no-replies row, and, when spam replies exist, a toggle row, with the spam replies below
 * it only while spamToggleState is true. Almost every other constructor value is only forwarded to
 * the item content objects for normal rows or spam rows.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.ThreadViewModel
import app.flow.ScreenState
import app.holder.MixedHolder
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.thread.Post
import app.thread.ReplyItem
import app.ui2.NoteActions
import app.ui2.SpamToggleSlot

/**
 * LazyColumn content: reply rows, an empty-state row and a collapsible spam section.
 */
class NotificationListContent(
    val repliesState: MutableState<List<ReplyItem>>,
    val onReplyClick: (ReplyListContent) -> Unit,
    val replyActions: EventRepository2,
    val currentUserState: State<*>,
    val loadingState: State<*>,
    val selectedState: State<*>,
    val sectionTitle: String,
    val expandedState: State<*>,
    val highlightState: State<*>,
    val listStyle: MixedHolder,
    val moreState: State<*>,
    val reactionsStyle: TranslationRepository,
    val menuState: State<*>,
    val expandedIds: Set<Any>,
    val selectedIds: Set<Any>,
    val hiddenIds: Set<Any>,
    val likedIds: Set<Any>,
    val onLikeClick: (ReplyListContent) -> Unit,
    val onReportClick: (ReplyListContent) -> Unit,
    val onDeleteClick: (ReplyListContent) -> Unit,
    val onMenuAction: (String?, ReplyListContent?) -> Unit,
    val onBlockClick: (ReplyListContent) -> Unit,
    val onMuteClick: (ReplyListContent) -> Unit,
    val onPinClick: (ReplyListContent) -> Unit,
    val labels: Map<Any, Any>,
    val items: List<Any>,
    val onRefresh: () -> Unit,
    val onOpenProfile: (ReplyListContent) -> Unit,
    val onOpenThread: (ReplyListContent) -> Unit,
    val sheetModifier: ScreenState,
    val onShare: (ReplyListContent) -> Unit,
    val colors: NoteActions?,
    val onCopy: (ReplyListContent) -> Unit,
    val onEdit: (ReplyListContent) -> Unit,
    val onVote: (ReplyListContent, Any?) -> Unit,
    val onHide: (Post) -> Unit,
    val spamFilter: ThreadViewModel,
    val onSpamDismiss: () -> Unit,
    val onSortChange: (ReplySortMode, LabeledSort) -> Unit,
    val onFilterChange: (ReviewFilterMode, LabeledSort) -> Unit,
    val hasMore: Boolean,
    val pagingState: State<*>,
    val paging: FollowList,
    val showSpamState: State<Boolean>,
    val spamListState: MutableState<List<ReplyItem>>,
    val spamToggleState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    // All state values are read while this runs, so a later change to them shows up only when the
    // lazy list invokes the content again.
    override fun invoke(lazyListScope: LazyListScope) {
        // The same list object feeds the key source, the content-type source and the item content,
        // so index i refers to the same reply in all three.
        val replies = repliesState.value as List<ReplyItem>
        // Keys and content types come from ItemsSource over this list, with different selector and
        // numeric arguments. Since a lazy list rejects duplicate keys, reply keys must not repeat
        // and must not equal no_replies or spam_toggle.
        lazyListScope.items(
            count = replies.size,
            key = ItemsSource(ReplyItemSelector(3), 8, replies),
            contentType = ItemsSource(ReplyItemSelector(4), 9, replies),
            itemContent = LazyListItemContent2(
                replies = replies,
                onReplyClick = onReplyClick,
                replyActions = replyActions,
                currentUserState = currentUserState,
                loadingState = loadingState,
                selectedState = selectedState,
                sectionTitle = sectionTitle,
                expandedState = expandedState,
                highlightState = highlightState,
                listStyle = listStyle,
                moreState = moreState,
                reactionsStyle = reactionsStyle,
                menuState = menuState,
                expandedIds = expandedIds,
                selectedIds = selectedIds,
                hiddenIds = hiddenIds,
                likedIds = likedIds,
                onLikeClick = onLikeClick,
                onReportClick = onReportClick,
                onDeleteClick = onDeleteClick,
                onMenuAction = onMenuAction,
                onBlockClick = onBlockClick,
                onMuteClick = onMuteClick,
                onPinClick = onPinClick,
                labels = labels,
                items = items,
                onRefresh = onRefresh,
                onOpenProfile = onOpenProfile,
                onOpenThread = onOpenThread,
                sheetModifier = sheetModifier,
                onShare = onShare,
                colors = colors,
                onCopy = onCopy,
                onEdit = onEdit,
                onVote = onVote,
                onHide = onHide,
                spamFilter = spamFilter,
                onSpamDismiss = onSpamDismiss,
                onSortChange = onSortChange,
                onFilterChange = onFilterChange,
                hasMore = hasMore,
                pagingState = pagingState,
                paging = paging,
            )
        )

        // The list is read from the state again instead of reusing replies, so the scan below sees
        // whatever value the state holds now.
        val currentReplies = repliesState.value as List<ReplyItem>
        var i = 0
        // Set only by a Post with depth above zero. Other ReplyItem kinds are stepped over without
        // being checked.
        var hasNestedReplies = false
        while (i < currentReplies.size) {
            val reply = currentReplies[i]
            if (reply is Post) {
                // For example, with [Post depth 0, non-Post, Post depth 2] the loop stops at index
                // 2 with the flag true. A list of only depth-0 posts runs to the end and leaves it
                // false.
                if (reply.depth > 0) {
                    hasNestedReplies = true
                    break
                }
            }
            i++
        }

        // Example: spam not shown, replies [Post depth 0] and no spam replies gives true, which
        // adds one extra row. An empty reply list, any nested reply, any spam reply or
        // showSpamState being true each give false.
        val shouldShowEmptyState = !((showSpamState.value as Boolean)) &&
                (repliesState.value as List<ReplyItem>).isNotEmpty() &&
                !hasNestedReplies &&
                (spamListState.value as List<ReplyItem>).isEmpty()
        if (shouldShowEmptyState) {
            // The row content is a shared singleton, and the fixed key keeps the row's identity
            // stable across recompositions.
            lazyListScope.item(key = EMPTY_KEY, content = ThreadScreenSingletons.noReplies)
        }

        val spamReplies = spamListState.value as List<ReplyItem>
        // When spamListState is empty the whole spam section is skipped, including the toggle row.
        if (spamReplies.isNotEmpty()) {
            // SpamToggleSlot receives spamFilter, the spam list state and the toggle state itself,
            // while spamToggleState decides below whether the hidden replies are listed. Its last
            // argument is passed as given.
            lazyListScope.item(
                key = "spam_toggle",
                content = SpamToggleSlot(spamFilter, spamListState, spamToggleState, 15),
            )
            // While the toggle is true, the spam replies follow the toggle row. They use
            // ItemListContent4 rather than the normal row content but get the same forwarded
            // callbacks and state.
            if (spamToggleState.value as Boolean) {
                // spamListState is read again, so this is the same list as spamReplies unless the
                // state changed in between.
                val autoHidden = spamListState.value as List<ReplyItem>
                // Spam keys use their own selector and numeric arguments. They must still differ
                // from every reply key and from both fixed keys, because all items share one lazy
                // list.
                lazyListScope.items(
                    count = autoHidden.size,
                    key = ItemsSource(ReplyItemSelector(5), 10, autoHidden),
                    contentType = ItemsSource(ReplyItemSelector(6), 11, autoHidden),
                    itemContent = ItemListContent4(
                        autoHidden = autoHidden,
                        replyActions = replyActions,
                        currentUserState = currentUserState,
                        loadingState = loadingState,
                        selectedState = selectedState,
                        sectionTitle = sectionTitle,
                        expandedState = expandedState,
                        highlightState = highlightState,
                        listStyle = listStyle,
                        moreState = moreState,
                        reactionsStyle = reactionsStyle,
                        expandedIds = expandedIds,
                        selectedIds = selectedIds,
                        onHide = onHide,
                        hiddenIds = hiddenIds,
                        likedIds = likedIds,
                        onLikeClick = onLikeClick,
                        onReportClick = onReportClick,
                        onDeleteClick = onDeleteClick,
                        onMenuAction = onMenuAction,
                        onBlockClick = onBlockClick,
                        onMuteClick = onMuteClick,
                        onPinClick = onPinClick,
                        onSpamDismiss = onSpamDismiss,
                        onOpenProfile = onOpenProfile,
                        onOpenThread = onOpenThread,
                        sheetModifier = sheetModifier,
                        onCopy = onCopy,
                        onEdit = onEdit,
                        onVote = onVote,
                        onShare = onShare,
                        colors = colors,
                        labels = labels,
                        items = items,
                        onRefresh = onRefresh,
                        hasMore = hasMore,
                        pagingState = pagingState,
                        paging = paging,
                        spamFilter = spamFilter,
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Fixed key for the empty-state row. It must stay distinct from spam_toggle and from every
         * key that ItemsSource produces.
         */
        private const val EMPTY_KEY = "no_replies"
    }
}
