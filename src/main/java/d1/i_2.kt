package d1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.content1

/** material3's pull-to-refresh file (PullToRefreshKt). */
@OptIn(ExperimentalMaterial3Api::class)
object i_2 {
    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
     * content); the callers pass null for the state, the alignment and the indicator (their
     * defaults) and the box content as a composable lambda with a BoxScope receiver.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        isRefreshing: Boolean,
        onRefresh: Function0<*>,
        modifier: Modifier?,
        state: Any?,
        contentAlignment: Any?,
        indicator: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onRefresh.invoke() },
                modifier = modifier ?: Modifier,
                content = content1<BoxScope>(content),
            )
        }
    }
}
