/*
 * Emits one entry of a list whose scope comes from androidx.compose.foundation.lazy. invoke
 * receives the scope, the item index, an f1.p_2 and flag bits. It takes the event at that index
 * and passes it to ComposeHelper.threadItem together with the constructor's shared settings. Six
 * f1.l2_2 values are read as Ints on every call. The event id's membership in selectedIds and
 * expandedIds supplies two per-item flags.
 */
package app.wallet.ui

import app.nostr2.NostrEvent
import app.repo.DisplayOptions
import app.repo.EventRepository2
import app.ui.ComposeHelper
import app.ui2.NoteActions
import f1.*

class TagListItemContent(
    val items: List<NostrEvent>,
    val repository: EventRepository2,
    val query: String,
    val actions: NoteActions,
    val listState: a3.s_2,
    val filter: DisplayOptions,
    val isSelectable: Boolean,
    val onItemClick: Function2<*, *, *>,
    val onItemLongClick: Function2<*, *, *>,
    val selectedIds: Set<String>,
    val expandedIds: Set<String>,
    val spacing: f1.l2_2<*>,
    val padding: f1.l2_2<*>,
    val columns: f1.l2_2<*>,
    val maxLines: f1.l2_2<*>,
    val maxCount: f1.l2_2<*>,
    val limit: f1.l2_2<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val c = p3 as f1.p_2
        val bits = (p4 as Number).toInt()
        var result = bits
        // Bits 2 or 4 record whether c.f found the scope changed, and bits 16 or 32 whether c.d
        // found the index changed. Each pair is filled in only when the incoming bits leave it
        // unset.
        if ((bits and 6) == 0) {
            val changed = c.f(scope)
            result = bits or if (changed) 4 else 2
        }
        if ((result and 48) == 0) {
            val changedParam = c.d(index)
            result = result or if (changedParam) 32 else 16
        }
        // Skipping needs bit 128 from the caller. Incoming 128 with both inputs unchanged gives
        // 128|2|16 = 146, so the body is skipped if c.C() is true. A changed scope gives 148,
        // whose masked value 144 forces the body to run.
        if ((result and 147) == 146 && c.C()) {
            c.Q()
            return Unit
        }
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val event = this.items[index]
        c.W(1172303564)
        // Each state value must hold a Number, which is truncated to Int, so 2.7 becomes 2.
        val linkColor = (this.spacing.value as Number).toInt()
        val onQuotePress = (this.padding.value as Number).toInt()
        val indentSize = (this.columns.value as Number).toInt()
        val lineColor = (this.maxLines.value as Number).toInt()
        val dotColor = (this.maxCount.value as Number).toInt()
        val limitValue = (this.limit.value as Number).toInt()
        // Both flags compare by event id, so two events that share an id also share these flags.
        val isLastThreadItem = this.selectedIds.contains(event.id)
        val isExpanded = this.expandedIds.contains(event.id)
        ComposeHelper.threadItem(
            event,
            this.repository,
            this.query,
            linkColor,
            onQuotePress,
            indentSize,
            lineColor,
            dotColor,
            this.actions,
            this.listState,
            this.filter,
            this.isSelectable,
            limitValue,
            this.onItemClick,
            this.onItemLongClick,
            isLastThreadItem,
            isExpanded,
            c,
            0
        )
        c.p(false)
        return Unit
    }
}
