package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * ContentLambda3 over a Boolean state: app.ui2.TabContent's last kind hands its show-key flag
 * (a MutableState<Boolean>) to selector 19, which reads it as a Boolean, while the class takes a
 * MutableState<Any?>. The flag is handed on through a view that reads and writes it.
 */
fun ContentLambda3(selector: Int, state: MutableState<Boolean>): ContentLambda3 =
    ContentLambda3(selector, BooleanStateView(state))

/** A MutableState<Any?> that reads and writes a MutableState<Boolean>. */
private class BooleanStateView(private val state: MutableState<Boolean>) : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(value) {
            state.value = value as Boolean
        }

    override fun component1(): Any? = state.value

    override fun component2(): (Any?) -> Unit = { value = it }
}
