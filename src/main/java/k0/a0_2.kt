package k0

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pager's scroll coroutine that a tab's click launches (app.ui2.CollapseToggleLambda): it
 * animates [state] to the tab's page [page]. [kind] is the merged lambda's index (1 for the
 * middle tab, 2 for the last one); both scroll the same way.
 */
class a0_2(
    @JvmField val state: PagerState,
    @JvmField val page: Int,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(page)
    }
}
