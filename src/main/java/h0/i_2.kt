package h0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * LazyListScope's item functions with their default arguments, as the compiled calls give them:
 * the scope first, then the arguments, then the mask of the arguments left to their defaults.
 * (The scope's type itself is androidx.compose.foundation.lazy.LazyListScope.)
 */
object i_2 {
    /** item(key, contentType, content); defaults bit 0 leaves key unset, bit 1 contentType. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, defaults: Int) {
        scope.item(
            key = if (defaults and 1 != 0) null else key,
            content = content as @Composable LazyItemScope.() -> Unit,
        )
    }

    /** items(count, key, contentType, itemContent); defaults bit 1 leaves key unset, bit 2 contentType. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(scope: LazyListScope, count: Int, key: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>, defaults: Int) {
        scope.items(
            count = count,
            key = if (defaults and 2 != 0) null else key as ((Int) -> Any)?,
            itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
