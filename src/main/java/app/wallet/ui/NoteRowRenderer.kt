/*
 * Renders one row of a feed list by position: a NoteRow becomes a note card, a GapRow becomes a
 * gap view whose action calls back into the feed view model, and any other row draws nothing. For
 * a note it fetches the author profile, the reply, repost, like and zap figures, the reaction data
 * and the liked and zapped flags from the repository held in strings. Each stored result is reused
 * until its numeric state or the note id changes. The constructor callbacks are wrapped per note
 * in NoteCallbackAction or NoteArgCallback objects, which are reused until the callback or the
 * note changes. All of it goes to components.NoteCard.show with a modifier built from the thread
 * depth.
 */
package app.wallet.ui

import f1.*
import y1.*
import b1.B

/**
 * Holds the whole row list, the per-list sets and callbacks, and five state holders whose values
 * serve as keys that make the repository lookups run again when they change; c is called once per
 * position.
 */
class NoteRowRenderer(
    val items: List<rows.FeedRow>,
    val viewModel: app.feed.FeedViewModel,
    val query: String?,
    val selectedIds: Set<String>,
    val pinnedIds: Set<String>,
    val expandedIds: Set<String>,
    val onOpen: be.c_2<Any?, Any?>,
    val onLongPress: be.c_2<Any?, Any?>,
    val onSwipe: be.e_2<Any?, Any?, Any?>,
    val onEdit: be.c_2<Any?, Any?>,
    val onDelete: be.c_2<Any?, Any?>,
    val onShare: be.c_2<Any?, Any?>,
    val strings: app.repo.EventRepository2,
    val onMore: be.c_2<Any?, Any?>,
    val palette: app.ui2.NoteActions,
    val counts: Map<String, Any?>,
    val tags: List<Any?>,
    val onClick: be.a_2<Any?>,
    val selectionState: f1.y0<Any?>,
    val widthState: f1.l2_2<Any?>,
    val heightState: f1.l2_2<Any?>,
    val paddingState: f1.l2_2<Any?>,
    val spacingState: f1.l2_2<Any?>,
) : kotlin.jvm.internal.Lambda<Any?>(4), be.g_2 {

    /**
     * Arguments arrive as the scope, the position, the composer and a change mask, each cast to
     * its type; a position outside items fails in items.get.
     */
    override fun c(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as androidx.compose.foundation.lazy.a_2
        val index = (o1 as Number).toInt()
        val composer = o2 as f1.p_2
        val changed = (o3 as Number).toInt()
        val dirty: Int
        // The low bits of changed are filled from whether scope and, below, index differ; when the
        // masked result matches and composer.C() is true, composer.Q() is called and the row body
        // is skipped.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.C()) {
            composer.Q()
        } else {
            val row = items.get(index)
            // This outer group is closed by the composer.p(false) just before the return, on both
            // branches.
            composer.W(151860040)
            val isNote = row is rows.NoteRow
            val modifier = r1.n_2.a
            val empty = f1.l_2.a
            // A row that is neither a NoteRow nor a GapRow only opens and closes this group.
            if (!isNote) {
                composer.W(151764187)
                if (row is rows.GapRow) {
                    composer.W(143451873)
                    val viewModel = this.viewModel
                    val changedViewModel = composer.h(viewModel)
                    // The gap action is rebuilt when the view model or the row changes, and
                    // components.ViewModelAction receives selector 1 together with the row.
                    val invalid = composer.h(row) or changedViewModel
                    var remembered = composer.M()
                    if (invalid || remembered === empty) {
                        remembered = components.ViewModelAction(viewModel, 1, row)
                        composer.g0(remembered)
                    }
                    val action = remembered as be.a_2<Any?>
                    composer.p(false)
                    views.GapRowView.render(row, action, androidx.compose.foundation.lazy.a_2.a(scope, modifier), composer, 0)
                }
                composer.p(false)
            } else {
                composer.W(152371291)
                val noteRow = row as rows.NoteRow
                val depth = noteRow.depth
                val note = noteRow.note
                // selection is read from selectionState on every pass and serves only as the key
                // of the profile lookup.
                val selection = (selectionState.getValue() as Number).toInt()
                val authorId = note.authorId
                val noteId = note.id
                // Each looked-up value is remembered and recomputed when its state counter or key changes.
                composer.W(143461864)
                // Which state reruns which lookup: selectionState the profile; widthState replies,
                // reactions and reaction counts; heightState reposts; paddingState the zap total
                // and zapped flag; spacingState the like count and liked flag. Each lookup also
                // reruns when the note id changes.
                val profileInvalid = composer.d(selection) or composer.f(authorId)
                var profileValue = composer.M()
                val repository = strings
                if (profileInvalid || profileValue === empty) {
                    profileValue = repository.profileFor(authorId)
                    composer.g0(profileValue)
                }
                val profile = profileValue as model.Profile
                composer.p(false)
                val width = this.widthState
                // widthKey comes from StateValues.intValue, while the later width checks read
                // widthState's value directly; both are keyed on the same state.
                val widthKey = StateValues.intValue(width)
                composer.W(143466115)
                val repliesInvalid = composer.d(widthKey) or composer.f(noteId)
                var repliesValue = composer.M()
                if (repliesInvalid || repliesValue === empty) {
                    repliesValue = repository.replyCount(noteId)
                    composer.g0(repliesValue)
                }
                val replyCount = (repliesValue as Number).toInt()
                composer.p(false)
                // Each lookup sits between a group start, either composer.W or a GroupHelpers call
                // given a group number, and composer.p(false); a new lookup should follow the same
                // bracketing and use its own number.
                val repostsInvalid = components.GroupHelpers.changedIntInGroup(heightState.getValue() as Number, composer, 143470242) or composer.f(noteId)
                var repostsValue = composer.M()
                if (repostsInvalid || repostsValue === empty) {
                    repostsValue = repository.repostCount(noteId)
                    composer.g0(repostsValue)
                }
                val repostCount = (repostsValue as Number).toInt()
                composer.p(false)
                val padding = paddingState
                val zapsInvalid = components.GroupHelpers.changedIntInGroup(padding.getValue() as Number, composer, 143474232) or composer.f(noteId)
                var zapsValue = composer.M()
                if (zapsInvalid || zapsValue === empty) {
                    zapsValue = repository.zapTotal(noteId)
                    composer.g0(zapsValue)
                }
                // The zap total is read as a Long, while the other counts are read as Ints.
                val zapTotal = (zapsValue as Number).toLong()
                composer.p(false)
                val reactionsChanged = components.GroupHelpers.changedIntInGroup(width.getValue() as Number, composer, 143478134) or composer.f(noteId)
                val query = this.query
                val reactionsInvalid = reactionsChanged or composer.f(query)
                var reactionsValue = composer.M()
                if (reactionsInvalid || reactionsValue === empty) {
                    // Without a query the lookup is skipped and nd.y_2.a is stored instead, which
                    // must pass the Set cast below; the query is also part of the check, so a new
                    // query fetches again.
                    if (query != null) {
                        reactionsValue = repository.reactionsFrom(noteId, query)
                    } else {
                        reactionsValue = nd.y_2.a
                    }
                    composer.g0(reactionsValue)
                }
                val reactions = reactionsValue as Set<*>
                composer.p(false)
                val spacing = spacingState
                val likesInvalid = components.GroupHelpers.changedIntInGroup(spacing.getValue() as Number, composer, 143485855) or composer.f(noteId)
                var likesValue = composer.M()
                if (likesInvalid || likesValue === empty) {
                    likesValue = repository.likeCount(noteId)
                    composer.g0(likesValue)
                }
                val likeCount = (likesValue as Number).toInt()
                composer.p(false)
                val likedInvalid = components.GroupHelpers.changedIntInGroup(spacing.getValue() as Number, composer, 143490016) or composer.f(noteId)
                var likedValue = composer.M()
                if (likedInvalid || likedValue === empty) {
                    likedValue = repository.isLiked(noteId)
                    composer.g0(likedValue)
                }
                val isLiked = likedValue as Boolean
                composer.p(false)
                val zappedInvalid = components.GroupHelpers.changedIntInGroup(padding.getValue() as Number, composer, 143494139) or composer.f(noteId)
                var zappedValue = composer.M()
                if (zappedInvalid || zappedValue === empty) {
                    zappedValue = repository.isZapped(noteId)
                    composer.g0(zappedValue)
                }
                val isZapped = zappedValue as Boolean
                composer.p(false)
                val countsInvalid = components.GroupHelpers.changedIntInGroup(width.getValue() as Number, composer, 143498247) or composer.f(noteId)
                var countsValue = composer.M()
                if (countsInvalid || countsValue === empty) {
                    countsValue = repository.reactionCounts(noteId)
                    composer.g0(countsValue)
                }
                val reactionCounts = countsValue as Map<*, *>
                composer.p(false)
                val indent = components.ThreadIndent.indentFor(depth)
                val lineColor = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).B, 0.5f)
                // The selected, pinned and expanded flags are membership tests on the note id,
                // computed on every pass without being stored.
                val selected = selectedIds.contains(noteId)
                val pinned = pinnedIds.contains(noteId)
                // isOwn compares the author with query, so the same value that selects reactions
                // also decides ownership; a null query makes isOwn false for any non-null author.
                val isOwn = authorId == query
                val expanded = expandedIds.contains(noteId)
                // The connector gets depth > 0, so top-level notes pass false, plus the indent, a
                // line colour and whether the row is last; layout.a_2.r then wraps the result,
                // with indent as its first value.
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    components.ThreadIndent.connector(
                        androidx.compose.foundation.lazy.a_2.a(scope, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)),
                        depth > 0,
                        indent,
                        lineColor,
                        noteRow.isLast
                    ),
                    indent,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                composer.W(143512201)
                val onOpen = this.onOpen
                // The wrapped callbacks use NoteCallbackAction selectors 0 for open, 1 for long
                // press, 2 for edit, 3 for delete, 4 for share and 5 for more, and NoteArgCallback
                // selector 0 for swipe; each is rebuilt when its callback or the note changes.
                val openInvalid = composer.f(onOpen) or composer.f(note)
                var openValue = composer.M()
                if (openInvalid || openValue === empty) {
                    openValue = NoteCallbackAction(onOpen, note, 0)
                    composer.g0(openValue)
                }
                val openAction = openValue as be.a_2<Any?>
                val onLongPress = this.onLongPress
                val longPressInvalid = components.GroupHelpers.changedInNextGroup(composer, false, 143514423, onLongPress) or composer.f(note)
                var longPressValue = composer.M()
                if (longPressInvalid || longPressValue === empty) {
                    longPressValue = NoteCallbackAction(onLongPress, note, 1)
                    composer.g0(longPressValue)
                }
                val longPressAction = longPressValue as be.a_2<Any?>
                composer.p(false)
                composer.W(143519193)
                var defaultValue = composer.M()
                // The default action has no dependency check, so RowDefaults.defaultAction is
                // stored on the first pass and reused after that.
                if (defaultValue === empty) {
                    defaultValue = RowDefaults.defaultAction
                    composer.g0(defaultValue)
                }
                val defaultAction = defaultValue as be.a_2<Any?>
                val onSwipe = this.onSwipe
                val swipeInvalid = components.GroupHelpers.changedInNextGroupKeyed(143520697, onSwipe, composer, false) or composer.f(note)
                var swipeValue = composer.M()
                if (swipeInvalid || swipeValue === empty) {
                    swipeValue = NoteArgCallback(onSwipe, note, 0)
                    composer.g0(swipeValue)
                }
                val swipeCallback = swipeValue as be.c_2<Any?, Any?>
                val onEdit = this.onEdit
                val editInvalid = components.GroupHelpers.changedInNextGroup(composer, false, 143525514, onEdit) or composer.f(note)
                var editValue = composer.M()
                if (editInvalid || editValue === empty) {
                    editValue = NoteCallbackAction(onEdit, note, 2)
                    composer.g0(editValue)
                }
                val editAction = editValue as be.a_2<Any?>
                val onDelete = this.onDelete
                val deleteGroupChanged = components.GroupHelpers.changedInNextGroup(composer, false, 143527529, onDelete)
                val deleteInvalid = composer.f(note) or deleteGroupChanged
                var deleteValue = composer.M()
                if (deleteInvalid || deleteValue === empty) {
                    deleteValue = NoteCallbackAction(onDelete, note, 3)
                    composer.g0(deleteValue)
                }
                val deleteAction = deleteValue as be.a_2<Any?>
                val onShare = this.onShare
                val shareInvalid = components.GroupHelpers.changedInNextGroup(composer, false, 143533927, onShare) or composer.f(note)
                var shareValue = composer.M()
                if (shareInvalid || shareValue === empty) {
                    shareValue = NoteCallbackAction(onShare, note, 4)
                    composer.g0(shareValue)
                }
                val shareAction = shareValue as be.a_2<Any?>
                composer.p(false)
                composer.W(143562192)
                val onMore = this.onMore
                val moreInvalid = composer.f(onMore) or composer.f(note)
                var moreValue = composer.M()
                if (moreInvalid || moreValue === empty) {
                    moreValue = NoteCallbackAction(onMore, note, 5)
                    composer.g0(moreValue)
                }
                val moreAction = moreValue as be.a_2<Any?>
                composer.p(false)
                // The raw onLongPress is passed next to the wrapped longPressAction, and the
                // trailing integers are constants passed as they stand.
                components.NoteCard.show(
                    note, profile, openAction, longPressAction, this.onLongPress, defaultAction, swipeCallback, reactions,
                    editAction, deleteAction, isLiked, likeCount, shareAction, null, false, isZapped, replyCount,
                    repostCount, zapTotal, selected, pinned, strings, null, null, null, null, null, null, null, null,
                    null, false, isOwn, false, null, moreAction, expanded, null, false, null, null, palette, null,
                    reactionCounts, counts, tags, onClick, null, null, 0, null, null, null, 0L, null, null, null, null,
                    false, 0, rowModifier, false, false, composer, 196608, 0, 0, 0, 0, 0, 0, 2139152384, 1073616795, 3
                )
                // Closes the note group opened with 152371291 before the outer group closes.
                composer.p(false)
            }
            composer.p(false)
        }
        return md.z_2.a
    }
}
