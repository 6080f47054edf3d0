/*
 * Lets compiled callers holding a Composer call rememberLazyListState, resolving the defaults mask
 * before running it in a composable lambda.
 */
package h0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The lazy list state functions. */
object a0_2 {
    /** rememberLazyListState(initialFirstVisibleItemIndex); defaults bit 0 leaves the index at 0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(initialFirstVisibleItemIndex: Int, defaults: Int, composer: Composer): LazyListState {
        val index = if (defaults and 1 != 0) 0 else initialFirstVisibleItemIndex
        val block: @Composable () -> LazyListState = { rememberLazyListState(index) }
        // Runs the lambda in the caller's composition, passing 0 as its changed flags.
        return (block as Function2<Composer, Int, LazyListState>).invoke(composer, 0)
    }
}
