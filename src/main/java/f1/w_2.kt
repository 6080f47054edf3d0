package f1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The remembered holder of rememberCoroutineScope's scope (a): the scope is cancelled when the
 * holder leaves the composition or is abandoned.
 */
class w_2(@JvmField val a: CoroutineScope) : RememberObserver {
    /** The scope, under its readable name. */
    val scope: CoroutineScope
        get() = a

    override fun onRemembered() {}

    override fun onForgotten() {
        a.cancel("The coroutine scope left the composition")
    }

    override fun onAbandoned() {
        a.cancel("The coroutine scope left the composition")
    }
}
