package ba

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import joins.compose.callComposable
import joins.compose.content2
import joins.compose.isDefault

/** foundation's Pager file (PagerKt). */
@OptIn(ExperimentalFoundationApi::class)
object h2_2 {
    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
     * pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
     * pageNestedScrollConnection, snapPosition, pageContent), its arguments reordered by the
     * optimiser. The default mask counts the library's parameters; the callers set no more than
     * the state, the modifier, the page size, the page spacing and the content, so the arguments
     * in the other places are placeholders for the defaults.
     */
    @JvmStatic
    fun a(
        pageSpacing: Number,
        changed: Int,
        default: Int,
        unused3: Any?,
        unused4: Any?,
        composer: Composer,
        unused6: Any?,
        unused7: Any?,
        pageSize: PageSize?,
        state: PagerState,
        pageContent: Any?,
        unused11: Any?,
        modifier: Modifier?,
        unused13: Boolean,
    ) {
        callComposable(composer) {
            HorizontalPager(
                state = state,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                pageSize = if (isDefault(default, 3) || pageSize == null) PageSize.Fill else pageSize,
                pageSpacing = if (isDefault(default, 5)) Dp(0f) else Dp(pageSpacing.toFloat()),
                pageContent = content2<PagerScope, Int>(pageContent),
            )
        }
    }
}
