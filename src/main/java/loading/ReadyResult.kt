package loading

import androidx.compose.runtime.MutableState

/** A state that holds a fixed value (already loaded); writes are ignored. */
class ReadyResult(private val ready: Boolean) : MutableState<Boolean> {
    override var value: Boolean
        get() = ready
        set(_) {}
    override fun component1(): Boolean = ready
    override fun component2(): (Boolean) -> Unit = {}
}
