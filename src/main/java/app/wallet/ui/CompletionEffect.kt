package app.wallet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.repo.Complete

/**
 * The social screen's effect, run each time the discovery state changes: the first time the
 * network computation reaches [Complete], it marks the completion as shown and opens the guide
 * ([onOpenGuide], when the screen has one). Later passes, and other states, do nothing.
 * [completion] is the coroutine slot of the compiled effect; it is not needed here.
 */
class CompletionEffect(
    @JvmField val onOpenGuide: (() -> Unit)?,
    @JvmField val discovery: State<*>,
    @JvmField val completionShown: MutableState<*>,
    @JvmField val completion: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val shown = completionShown as MutableState<Boolean>
        if (discovery.value is Complete && !shown.value) {
            shown.value = true
            onOpenGuide?.invoke()
        }
        return Unit
    }
}
