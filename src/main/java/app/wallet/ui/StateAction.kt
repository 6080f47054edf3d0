package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.feed.NoteScope

/**
 * One click action over a single state holder; [kind] picks the write, one kind per call site:
 * 1 toggles an address card's expanded flag; 3, 4 and 5 close the profile's list picker, action
 * sheet and report sheet; 6 and 7 open the top bar's menu, 8 dismisses it; 15 toggles a video's
 * mute; 20 and 21 choose the people or notes search scope; 24 opens the emoji set picker.
 */
class StateAction(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val holder = state as MutableState<Any?>
        when (kind) {
            1, 15 -> holder.value = !(holder.value as Boolean)
            3, 4, 5, 8 -> holder.value = false
            6, 7, 24 -> holder.value = true
            20 -> holder.value = NoteScope.PEOPLE
            21 -> holder.value = NoteScope.NOTES
            else -> holder.value = true
        }
        return Unit
    }
}
