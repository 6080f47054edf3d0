package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * rememberCoroutineScope's slot value: the composition's coroutine scope, cancelled when the
 * composable that remembered it leaves the composition.
 */
class CoroutineScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel(LeftCompositionCancellationException())
    }

    override fun onAbandoned() {
        scope.cancel(LeftCompositionCancellationException())
    }

    private class LeftCompositionCancellationException :
        java.util.concurrent.CancellationException("The coroutine scope left the composition")
}
