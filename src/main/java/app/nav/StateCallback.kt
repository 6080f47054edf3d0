package app.nav

import androidx.compose.runtime.MutableState
import app.model.SelectedNote
import app.nostr2.NostrEvent

/**
 * The route screens' one-argument writes to one state holder; [kind] picks the write:
 * - 8, 11, 13, 14 and 18: a note's zap (NoteActions.onZap) opens the screen's zap dialog for it
 *   (the state holds a [SelectedNote]);
 * - 9, 10, 12, 15 and 16: a note's "add to list" opens the bookmark-set sheet for its id (the
 *   root's bookmarkSheetEventId);
 * - 7, 17 and 23: the emoji or list picker closes once it has handed on its choice (false);
 * - every other kind (2, 3, 19 to 22) stores the argument (the selected note, the action target,
 *   the error, the loaded ids or map).
 */
class StateCallback(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val holder = state as MutableState<Any?>
        when (kind) {
            8, 11, 13, 14, 18 -> holder.value = SelectedNote.of(p1 as NostrEvent)
            9, 10, 12, 15, 16 -> holder.value = if (p1 is NostrEvent) p1.id else p1
            7, 17, 23 -> holder.value = false
            else -> holder.value = p1
        }
        return Unit
    }
}
