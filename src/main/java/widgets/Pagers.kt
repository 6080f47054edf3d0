package widgets

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.content2

/**
 * foundation's HorizontalPager as the media carousel calls it (the optimiser's argument order:
 * page spacing, changed, defaults, composer, the state, the page content, the modifier, and
 * arguments left to their defaults); the pages are the compiled page lambda with its PagerScope
 * and page index.
 */
object Pagers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun horizontalPager(
        pageSpacing: Float, changed: Int, default: Int, p3: Any?, p4: Any?, composer: Composer, p6: Any?, p7: Any?,
        p8: Any?, state: PagerState, pageContent: Any?, p11: Any?, modifier: Modifier?, p13: Boolean,
    ) = callComposable(composer) {
        val page = content2<PagerScope, Int>(pageContent)
        HorizontalPager(state = state, modifier = modifier ?: Modifier) { index -> page(index) }
    }
}
