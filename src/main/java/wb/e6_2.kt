package wb

import androidx.compose.runtime.MutableState

/**
 * A callback that puts the value it is handed into [state] (kind 13: the post editor's alt text
 * chip of the media carousel, which makes that media URL the one whose alt text is edited).
 */
class e6_2(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
