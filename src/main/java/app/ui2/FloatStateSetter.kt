package app.ui2

import androidx.compose.runtime.MutableFloatState

/** Kind 0: a callback that stores each value it is given in [state] (the image viewer's drag offset). */
internal class FloatStateSetter(private val state: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        when (kind) {
            0 -> state.floatValue = value
            else -> throw UnsupportedOperationException("FloatStateSetter $kind")
        }
    }
}
