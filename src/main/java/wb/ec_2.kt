package wb

import androidx.compose.runtime.MutableState

/** A callback that flips the Boolean in [state] (kind 15: the post editor's reply preview, expanded or not). */
class ec_2(private val kind: Int, private val state: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean? ?: false)
        return Unit
    }
}
