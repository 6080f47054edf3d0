/*
 * Renders one entry of a lazy list. invoke receives the item scope, an index into items, the
 * composer and a flag word, then draws the NostrEvent at that index with MessageRow.draw. First it
 * builds callbacks that bind the event to the constructor's handlers. Each is stored through the
 * composer and rebuilt only when its handler or the event changes. Read, typing, expanded and
 * pinned flags come from sets looked up by the event's id.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.callbacks.FeedCallback
import app.chat.GroupHelpers
import app.components.MessageRow
import app.feed.FeedViewModel4
import app.lambdas.MergedCallback
import app.nostr2.NostrEvent
import app.state.StateToggle
import app.ui2.BubbleStyle
import app.ui2.ComposeHelpers
import kotlin.jvm.internal.Lambda
import f1.*

/**
 * Extends Lambda with arity 4 so it fits a four-argument item callback. The list, handlers and
 * state holders given here are read on every invoke.
 */
class MessageListItem(
    val items: List<*>,
    val onOpen: Function1<Any?, Any?>,
    val onReply: Function1<Any?, Any?>,
    val onCopy: Function1<Any?, Any?>,
    val onReact: Function2<Any?, Any?, Any?>,
    val onDelete: Function1<Any?, Any?>,
    val onEdit: Function1<Any?, Any?>,
    val onRetry: Function1<Any?, Any?>,
    val messageActions: FeedViewModel4,
    val userId: String,
    val expandedIds: Set<String>,
    val onProfileClick: Function1<Any?, Any?>,
    val bubbleStyle: BubbleStyle,
    val selectedIds: f1.y0<*>,
    val highlightId: f1.y0<*>,
    val reactionList: f1.y0<List<*>>,
    val readReceipts: f1.y0<Set<String>>,
    val typingUsers: f1.l2_2<Set<String>>,
    val pinnedIds: f1.l2_2<Set<String>>,
    val replyTarget: f1.y0<*>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * o1 must be a Number inside items' bounds. An entry that is not a NostrEvent throws
     * ClassCastException at the cast below.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as LazyItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as f1.p_2
        val changed = (o3 as Number).toInt()
        var dirty = changed
        // If bits 6 of changed are clear, itemScope is checked with composer.f, adding 4 when it
        // reports a change and 2 otherwise. If bits 0x30 are clear, index is checked with
        // composer.d, adding 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skipping needs dirty & 0x93 == 146: bit 128 from the caller, bits 16 and 2, and bit 0
        // clear. With changed = 128 and no changes, dirty = 128|2|16 = 146, so only composer.Q()
        // runs if composer.C() is true. A changed itemScope sets 4 instead of 2, and the row is
        // drawn.
        if ((dirty and 0x93) == 146 && composer.C()) {
            composer.Q()
        } else {
            val event = items[index] as NostrEvent
            composer.W(964000044)
            composer.W(-523094693)
            val onOpen = this.onOpen
            // Each event-bound callback follows one rule: rebuild when the handler or the event
            // differs, or when composer.M() returns empty, and otherwise reuse the stored object.
            // The integer given to each constructor differs per callback.
            val openChanged = composer.f(onOpen) or composer.f(event)
            var openCallback = composer.M()
            val empty = f1.l_2.a
            if (openChanged || openCallback === empty) {
                openCallback = EventCallback(onOpen, event, 21)
                composer.g0(openCallback)
            }
            val action = openCallback as Function0<Unit>
            val onReply = this.onReply
            // The helper receives composer, false, a key and onReply. Its Boolean is joined with
            // composer.f(event) using `or`, so the event check runs even when the helper already
            // returned true.
            val replyChanged = ComposeHelpers.restartGroupChanged(composer, false, -523092247, onReply) or
                composer.f(event)
            var replyCallback = composer.M()
            if (replyChanged || replyCallback === empty) {
                replyCallback = EventCallback(onReply, event, 19)
                composer.g0(replyCallback)
            }
            val action2 = replyCallback as Function0<Unit>
            val onCopy = this.onCopy
            val copyChanged = ComposeHelpers.restartGroupChanged(composer, false, -523089473, onCopy) or
                composer.f(event)
            var copyCallback = composer.M()
            if (copyChanged || copyCallback === empty) {
                copyCallback = EventCallback(onCopy, event, 18)
                composer.g0(copyCallback)
            }
            val action3 = copyCallback as Function0<Unit>
            val onReact = this.onReact
            val reactChanged = ComposeHelpers.restartGroupChangedKey(-523087117, onReact, composer, false) or
                composer.f(event)
            var reactCallback = composer.M()
            if (reactChanged || reactCallback === empty) {
                // onReact takes two arguments, but the bound EventArgCallback is cast to
                // Function1, leaving one value to be supplied by the row.
                reactCallback = EventArgCallback(onReact, event, 4)
                composer.g0(reactCallback)
            }
            val reactAction = reactCallback as Function1<Any?, Unit>
            val onDelete = this.onDelete
            val deleteChanged = ComposeHelpers.restartGroupChanged(composer, false, -523084132, onDelete) or
                composer.f(event)
            var deleteCallback = composer.M()
            if (deleteChanged || deleteCallback === empty) {
                deleteCallback = EventCallback(onDelete, event, 22)
                composer.g0(deleteCallback)
            }
            val action4 = deleteCallback as Function0<Unit>
            val onEdit = this.onEdit
            val editChanged = ComposeHelpers.restartGroupChanged(composer, false, -523081893, onEdit) or
                composer.f(event)
            var editCallback = composer.M()
            if (editChanged || editCallback === empty) {
                editCallback = EventCallback(onEdit, event, 20)
                composer.g0(editCallback)
            }
            val action5 = editCallback as Function0<Unit>
            composer.p(false)
            composer.W(-523079741)
            val eventChanged = composer.f(event)
            var selectCallback = composer.M()
            if (eventChanged || selectCallback === empty) {
                // The selection callback is keyed on the event only. selectedIds is captured, not
                // checked.
                selectCallback = EventStateAction(event, selectedIds, 0)
                composer.g0(selectCallback)
            }
            val selectAction = selectCallback as Function0<Unit>
            val onRetry = this.onRetry
            val retryChanged = ComposeHelpers.restartGroupChanged(composer, false, -523077150, onRetry) or
                composer.f(event)
            var retryCallback = composer.M()
            if (retryChanged || retryCallback === empty) {
                retryCallback = EventCallback(onRetry, event, 17)
                composer.g0(retryCallback)
            }
            val action6 = retryCallback as Function0<Unit>
            // The highlight toggle has no key. It is built once, when the helper returns empty,
            // and then reused with the highlightId it captured.
            var highlightCallback = GroupHelpers.restartGroupRemembered(-523074364, composer, false)
            if (highlightCallback === empty) {
                highlightCallback = StateToggle(highlightId, 1)
                composer.g0(highlightCallback)
            }
            val action7 = highlightCallback as Function0<Unit>
            composer.p(false)
            // All lookups use event.id. An id missing from a set gives false. expandedIds is a
            // plain Set, while the other sets come from state holders read here.
            val reactions = reactionList.value
            val receipts = readReceipts.value
            val id = event.id
            val isRead = receipts.contains(id)
            val isTyping = typingUsers.value.contains(id)
            val isExpanded = expandedIds.contains(id)
            val isPinned = pinnedIds.value.contains(id)
            composer.W(-523032822)
            val messageActions = this.messageActions
            // messageActions is checked with composer.h and the event with composer.f. Both
            // FeedEventAction callbacks bind the same pair and differ only in the final 0 or 1.
            val actionsChanged = composer.h(messageActions) or composer.f(event)
            var firstFeedCallback = composer.M()
            if (actionsChanged || firstFeedCallback === empty) {
                firstFeedCallback = FeedEventAction(messageActions, event, 0)
                composer.g0(firstFeedCallback)
            }
            val action8 = firstFeedCallback as Function0<Unit>
            val secondChanged = GroupHelpers.restartGroupChangedInstance(composer, false, -523030184, messageActions) or
                composer.f(event)
            var secondFeedCallback = composer.M()
            if (secondChanged || secondFeedCallback === empty) {
                secondFeedCallback = FeedEventAction(messageActions, event, 1)
                composer.g0(secondFeedCallback)
            }
            val action9 = secondFeedCallback as Function0<Unit>
            // feedAction depends on messageActions alone, so a new event reuses the stored one.
            val viewModelChanged = GroupHelpers.restartGroupChangedInstance(composer, false, -523026835, messageActions)
            var viewModelCallback = composer.M()
            if (viewModelChanged || viewModelCallback === empty) {
                viewModelCallback = FeedCallback(messageActions, 4)
                composer.g0(viewModelCallback)
            }
            val feedAction = viewModelCallback as Function1<Any?, Unit>
            composer.p(false)
            composer.W(-523014456)
            val pairChanged = composer.h(messageActions) or composer.f(event)
            var pairCallback = composer.M()
            if (pairChanged || pairCallback === empty) {
                // q10 binds messageActions to the event. q11 just below binds the event to
                // replyTarget and is keyed on the event only.
                pairCallback = MergedCallback(messageActions, 3, event)
                composer.g0(pairCallback)
            }
            val q10 = pairCallback as Function1<Any?, Unit>
            composer.p(false)
            composer.W(-523010716)
            val targetChanged = composer.f(event)
            var targetCallback = composer.M()
            if (targetChanged || targetCallback === empty) {
                targetCallback = MergedCallback(event, 4, replyTarget)
                composer.g0(targetCallback)
            }
            val q11 = targetCallback as Function1<Any?, Unit>
            composer.p(false)
            // MessageRow.draw takes these positionally, so their order must match. The raw onReply
            // is passed next to its event-bound action2.
            MessageRow.draw(
                event, messageActions, userId, reactions, isRead, isTyping, isExpanded, isPinned, action, action2,
                this.onReply, action3, onProfileClick, reactAction, action4, action5, selectAction, action6, action8,
                action9, feedAction, bubbleStyle, action7, q10, q11, composer, 0
            )
            // Pairs with composer.W(964000044) at the start of the draw path.
            composer.p(false)
        }
        return Unit
    }
}
