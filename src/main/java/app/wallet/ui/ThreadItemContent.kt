/*
 * Emits one FeedItem of a list and wires its callbacks. invoke reads the item at the given index,
 * decides from three state values whether it is expanded, and looks up two tag lists by the item's
 * group and thread keys. It then builds eight handlers from the constructor values and passes
 * everything to ItemContent.render. Each handler is passed to c.g0 and reused until c.h, c.f, c.d
 * or nextGroupChanged reports a changed input. Four handlers depend only on actions, so a new
 * actions object rebuilds all four.
 */
package app.wallet.ui

import app.feed.NotifSettings
import app.handlers.FeedAction
import app.nostr.ScopeFactory
import app.nostr2.FeedItem
import app.nostr2.MessageKind
import app.repo.EventRepository2
import app.repo.NotificationStyle
import app.ui2.ComposeHelpers
import app.ui2.FeedActionCallback
import f1.*
import b1.A

class ThreadItemContent(
    val items: List<FeedItem>,
    val actions: NotifSettings,
    val repository: EventRepository2,
    val indentWidth: Int,
    val searchText: String,
    val callbacks: NotifPostCardParams,
    val tags: Map<*, *>,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
    val onSelectionChange: Function2<*, *, *>,
    val onExpandChange: Function2<*, *, *>,
    val itemContent: Function4<*, *, *, *, *>,
    val onMenuClick: Function3<*, *, *, *>,
    val onRetry: Function1<*, *>,
    val onSwipe: Function2<*, *, *>,
    val listState: h0.x_2,
    val onLongPress: Function1<*, *>,
    val onDismiss: Function2<*, *, *>,
    val onCollapse: Function2<*, *, *>,
    val styleState: f1.l2_2<*>,
    val collapsedIdsState: f1.l2_2<*>,
    val selectedKeyState: f1.l2_2<*>,
    val tagsByNameState: f1.y0<*>,
    val tagsByKeyState: f1.y0<*>,
    val titleState: f1.l2_2<*>,
    val collapsedStateList: f1.l2_2<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val lazyScope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val c = p3 as f1.p_2
        val bits = (p4 as Number).toInt()
        var result = bits
        // Bits 2 or 4 and 16 or 32 are set from c.f on the scope and c.d on the index, but only
        // when the caller left them unset. The body is skipped only for a masked value of 146,
        // which needs incoming bit 128 and neither input changed.
        if ((bits and 6) == 0) {
            val changed = c.f(lazyScope)
            result = bits or if (changed) 4 else 2
        }
        if ((result and 48) == 0) {
            val changedParam = c.d(index)
            result = result or if (changedParam) 32 else 16
        }
        if ((result and 147) == 146 && c.C()) {
            c.Q()
            return Unit
        }
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = this.items[index]
        c.W(-583350071)
        // The three state values must hold a NotificationStyle, a Set and a nullable String; any
        // other type throws ClassCastException.
        val collapseEnabled = this.styleState.value as NotificationStyle
        val processMentions = this.collapsedIdsState.value as Set<*>
        val liveActivityMode = this.selectedKeyState.value as String?
        val itemId = item.id
        // Expanded style shows every non-DM item unless collapsed; otherwise only the selected one is expanded
        val liveDevice = if (collapseEnabled == NotificationStyle.EXPANDED && item.kind != MessageKind.DM) {
            !processMentions.contains(itemId)
        } else {
            liveActivityMode == itemId
        }
        // nextIndex is the position after this item (index 3 gives 4) and goes only into the
        // scroll handler.
        val nextIndex = index + 1

        val cKey2 = c.M()
        val scope = f1.l_2.a
        // ScopeFactory.create runs only when the value from c.M() equals f1.l_2.a; otherwise that
        // value is used. Either way it must be an f1.w_2, whose field a becomes coroutineScope.
        val threadScope = if (cKey2 == scope) {
            ScopeFactory.create(f1.d_2.B(c), c)
        } else {
            cKey2
        }
        val coroutineScope = (threadScope as f1.w_2).a

        c.W(-1819926296)
        val repoEventKey = this.actions
        val jsonCharKey = c.h(repoEventKey)
        var joinChars = c.M()
        if (jsonCharKey || joinChars == scope) {
            joinChars = FeedCallback(repoEventKey, 0)
            c.g0(joinChars)
        }
        val onOpenEmojiLibrary = joinChars as Function1<*, *>
        c.p(false)

        val indentSpaces = this.tagsByNameState.value as Map<*, *>
        val groupKey = item.groupKey
        // A null groupKey is looked up as "", and a missing entry gives an empty list. threadKey
        // is handled the same way below, so neither list passed to render is null.
        val effectiveColor = indentSpaces[groupKey ?: ""] as List<*>? ?: emptyList<Any?>()
        val tagsByKey = this.tagsByKeyState.value as Map<*, *>
        val threadKey = item.threadKey
        val secondaryTags = tagsByKey[threadKey ?: ""] as List<*>? ?: emptyList<Any?>()

        c.W(-1819907492)
        val changedRowLambda = c.h(item)
        val onItemClick = this.onItemClick
        // The handler is rebuilt when the item, onItemClick or actions changes, and or evaluates
        // all three checks every time.
        val clickChanged = changedRowLambda or c.f(onItemClick) or c.h(repoEventKey)
        var clickHandler = c.M()
        if (clickChanged || clickHandler == scope) {
            clickHandler = ItemClickAction(item, onItemClick, repoEventKey, 2)
            c.g0(clickHandler)
        }
        val clickAction = clickHandler as Function0<*>
        c.p(false)

        c.W(-1819893504)
        val onSelectionChange = this.onSelectionChange
        val selectionChanged = c.h(item) or c.f(onSelectionChange)
        var selectionHandler = c.M()
        if (selectionChanged || selectionHandler == scope) {
            // This handler captures the state object tagsByNameState rather than the map read
            // above, and the expand handler likewise captures tagsByKeyState.
            selectionHandler = ItemStateCallback(item, onSelectionChange, this.tagsByNameState, 9)
            c.g0(selectionHandler)
        }
        val selectionCallback = selectionHandler as Function2<*, *, *>
        val onExpandChange = this.onExpandChange
        // The expand handler's change test comes from nextGroupChanged with its own key and
        // onExpandChange. A single c.p(false) after both handlers closes the group.
        val expandChanged = ComposeHelpers.nextGroupChanged(-1819881361, onExpandChange, c, false)
        var expandHandler = c.M()
        if (expandChanged || expandHandler == scope) {
            expandHandler = StateCallback(onExpandChange, this.tagsByKeyState, 1)
            c.g0(expandHandler)
        }
        val expandCallback = expandHandler as Function2<*, *, *>
        c.p(false)

        c.W(-1819863582)
        val listState = this.listState
        // Four inputs decide a rebuild: the scope, listState, the item and nextIndex.
        val scrollChanged = c.h(coroutineScope) or c.f(listState) or c.h(item) or c.d(nextIndex)
        var scrollHandler = c.M()
        if (scrollChanged || scrollHandler == scope) {
            scrollHandler = ScrollToItemAction(coroutineScope, listState, nextIndex, item)
            c.g0(scrollHandler)
        }
        val scrollAction = scrollHandler as Function0<*>
        c.p(false)

        val titleValue = this.titleState.value as String?
        val listValue = this.collapsedStateList.value as List<*>?

        c.W(-1819823884)
        // This handler and the next two are keyed on actions alone. FeedCallback is built here
        // with 1, while the first handler used 0.
        val secondCallbackChanged = c.h(repoEventKey)
        var secondCallback = c.M()
        if (secondCallbackChanged || secondCallback == scope) {
            secondCallback = FeedCallback(repoEventKey, 1)
            c.g0(secondCallback)
        }
        val feedCallback = secondCallback as Function1<*, *>
        c.p(false)

        c.W(-1819821033)
        val thirdCallbackChanged = c.h(repoEventKey)
        var thirdCallback = c.M()
        if (thirdCallbackChanged || thirdCallback == scope) {
            thirdCallback = FeedActionCallback(repoEventKey, 11)
            c.g0(thirdCallback)
        }
        val feedActionCallback = thirdCallback as Function3<*, *, *, *>
        c.p(false)

        c.W(-1819817175)
        val actionChanged = c.h(repoEventKey)
        var actionHandler = c.M()
        if (actionChanged || actionHandler == scope) {
            actionHandler = FeedAction(repoEventKey, 2)
            c.g0(actionHandler)
        }
        val feedAction = actionHandler as Function0<*>
        c.p(false)

        // Arguments go to ItemContent.render in a fixed positional order. liveDevice and the two
        // tag lists are the per-item values computed above; the rest are constructor fields or the
        // stored handlers.
        ItemContent.render(
            item,
            onOpenEmojiLibrary,
            this.repository,
            this.indentWidth,
            liveDevice,
            effectiveColor,
            secondaryTags,
            this.searchText,
            this.callbacks,
            this.tags,
            clickAction,
            this.onItemLongClick,
            selectionCallback,
            expandCallback,
            this.itemContent,
            this.onMenuClick,
            this.onRetry,
            this.onSwipe,
            scrollAction,
            titleValue,
            listValue,
            feedCallback,
            feedActionCallback,
            feedAction,
            this.onLongPress,
            this.onDismiss,
            this.onCollapse,
            c,
            0
        )

        // After the item, b1.b8_2.i is called with 0.5f and colour field A from the b1.z2_2.a
        // lookup. The following c.p(false) closes the group opened after the item lookup.
        b1.b8_2.i(null, 0.5f, (c.k(b1.z2_2.a) as b1.x2_2).A, c, 48, 1)
        c.p(false)
        return Unit
    }
}
