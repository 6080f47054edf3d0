package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The span of a lazy grid item (OnboardingLambda kind 1 asks it for each item of its sheet's grid,
 * as kind 14): a null item (a break between groups) takes the whole line, any other one cell.
 */
class SpanProvider(val kind: Int) : (LazyGridItemSpanScope, Any?) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, item: Any?): GridItemSpan =
        if (item == null) GridItemSpan(scope.maxLineSpan) else GridItemSpan(1)
}
