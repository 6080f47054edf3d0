/*
 * When j runs, calls the function callbackState holds at that moment with value, so the latest
 * stored callback wins; a null one does nothing.
 */
package app.ui2

import app.multi.y0
import z2.m_2
import z2.n_2

class CallbackObserver(
    val kind: Int,
    val callbackState: y0<*>,
    val value: String?,
) : n_2 {
    override fun j(it: m_2) {
        when (kind) {
            0 -> run {
                val callback = callbackState.value as ((String?) -> Any?)?
                callback?.invoke(value)
            }
            else -> run {
                val state = callbackState
                val called = state.value as ((String?) -> Any?)?
                called?.invoke(value)
            }
        }
    }
}
