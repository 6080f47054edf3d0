/*
 * Turns a positional call that carries an explicit Composer and a default mask into an ordinary
 * LazyColumn call. lazyColumn forwards its arguments unchanged to a. a replaces each argument that
 * is null or marked in the mask with LazyColumn's own default, then makes the call inside
 * callComposable with the caller's composer.
 */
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

/** LazyColumn as the compiled content slots call it (explicit composer, default mask). */
object ScaffoldList {
    /** The same LazyColumn under the name app.wallet.ui.ContentLambda calls. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = a(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default)

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The cast is unchecked: nothing verifies that content takes a LazyListScope until
        // LazyColumn runs it.
        val body = content as (LazyListScope) -> Unit
        callComposable(composer) {
            // reverseLayout counts only when position 3 of the mask is unmarked. The result also
            // chooses the default arrangement below.
            val reverse = !isDefault(default, 3) && reverseLayout
            // Each argument falls back to a default when its position in the mask is marked or it
            // is null: Modifier, a remembered list state, zero padding, Alignment.Start or the
            // scrollable default fling. userScrollEnabled instead becomes true when position 7 is
            // marked.
            LazyColumn(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                state = if (isDefault(default, 1) || state == null) rememberLazyListState() else state,
                contentPadding = if (isDefault(default, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (isDefault(default, 4) || verticalArrangement == null) {
                    // The default arrangement follows the direction. For example, reverse true
                    // with position 4 marked gives Arrangement.Bottom, so the items gather at the
                    // end the list starts from.
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalAlignment = if (isDefault(default, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (isDefault(default, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = isDefault(default, 7) || userScrollEnabled,
                content = body,
            )
        }
    }
}
