package k0

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pager's scroll coroutine that a tab row's click launches (ActionTask's last kind, for the
 * first tab): it animates [state] to its first page. [kind] is the merged lambda's index.
 */
class SuspendAction(
    @JvmField val state: PagerState,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(0)
    }
}
