package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose's rememberPagerState with an explicit composer, as the compiled screens call it. */
object PagerStates {
    /** The pager state starting on [initialPage], reading its page count through [pageCount]. */
    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int): PagerState {
        val block: @Composable () -> PagerState = {
            androidx.compose.foundation.pager.rememberPagerState(initialPage, 0f) { (pageCount.invoke() as Number).toInt() }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Composer, Int, PagerState>).invoke(composer, 1)
    }
}
