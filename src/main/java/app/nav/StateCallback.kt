package app.nav

import androidx.compose.runtime.MutableState

/**
 * The route screens' one-argument writes to one state holder; [kind] picks the write: 7, 17 and
 * 23 close the emoji or list picker once it has handed on its choice (false, whatever the
 * argument); every other kind (2, 3, 8 to 16, 18 to 22) stores the argument (the selected note,
 * the options target, the filter, the action target, the error, the loaded ids or map).
 */
class StateCallback(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val holder = state as MutableState<Any?>
        when (kind) {
            7, 17, 23 -> holder.value = false
            else -> holder.value = p1
        }
        return Unit
    }
}
