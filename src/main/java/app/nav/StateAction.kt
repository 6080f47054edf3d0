package app.nav

import androidx.compose.runtime.MutableState

/**
 * The route screens' no-argument writes to one state holder; [kind] picks the write:
 * 3, 13, 16, 17, 18, 22, 24 and 27 dismiss (the selected note, the reply or options target, the
 * message, the action target, the pending item goes back to null); 14, 19, 20 and 25 open a
 * picker (true); 15, 21 and 26 close it (false).
 */
class StateAction(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val holder = state as MutableState<Any?>
        when (kind) {
            14, 19, 20, 25 -> holder.value = true
            15, 21, 26 -> holder.value = false
            else -> holder.value = null
        }
        return Unit
    }
}
