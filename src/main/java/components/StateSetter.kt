package components

import androidx.compose.runtime.MutableState

/** Kind 12: a text field's new text goes into the state it shows. */
@Suppress("UNCHECKED_CAST")
class StateSetter(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            12 -> (state as MutableState<Any?>).value = value
            else -> throw IllegalStateException("StateSetter kind $kind")
        }
        return Unit
    }
}
