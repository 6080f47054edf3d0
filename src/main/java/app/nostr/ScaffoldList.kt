package app.nostr

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable
import joins.compose.isDefault

/**
 * LazyColumn with the caller's composer (app.wallet.ui.ContentLambda's member search results):
 * modifier, state, content padding, reverse layout, vertical arrangement, horizontal alignment,
 * fling behaviour, user scroll, then the LazyListScope content; a parameter whose bit is set in
 * [default] takes LazyColumn's default.
 */
object ScaffoldList {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        LazyColumn(
            modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
            state = if (isDefault(default, 1) || state == null) rememberLazyListState() else state,
            contentPadding = if (isDefault(default, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = if (isDefault(default, 3)) false else reverseLayout,
            verticalArrangement = if (isDefault(default, 4) || verticalArrangement == null) {
                if (reverseLayout && !isDefault(default, 3)) Arrangement.Bottom else Arrangement.Top
            } else verticalArrangement,
            horizontalAlignment = if (isDefault(default, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            flingBehavior = if (isDefault(default, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if (isDefault(default, 7)) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
