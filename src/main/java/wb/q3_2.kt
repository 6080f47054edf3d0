package wb

import androidx.compose.runtime.MutableState

/**
 * A callback that puts [value] into [state] (kind 2: the gallery editor's alt text chip of a
 * thumbnail, which makes that media URL the one whose alt text is edited).
 */
class q3_2(private val kind: Int, private val state: MutableState<Any?>, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        state.value = value
        return Unit
    }
}
