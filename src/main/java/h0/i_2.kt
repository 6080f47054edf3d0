package h0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import joins.compose.uncheckedContent

/**
 * Compose's LazyListScope. (The compiled code also calls its item functions statically as
 * h0.i_2.o(scope, ...) and h0.i_2.q(scope, ...); an interface without a companion can't take
 * those: such calls are mended to scope.o(...) / scope.q(...), the extensions below.)
 */
typealias i_2 = LazyListScope

/** items(count, key, contentType, itemContent) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )
}

/** item(key, content): the compiled code's item$default; mask names the defaulted arguments (contentType always). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LazyListScope.o(key: Any?, content: Any?, mask: Int) {
    item(key, null, uncheckedContent<@Composable LazyItemScope.() -> Unit>(content))
}

/** items(count, key, itemContent): the compiled code's items$default; mask names the defaulted arguments (contentType always). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LazyListScope.q(count: Int, key: Function1<*, *>?, itemContent: Any?, mask: Int) {
    items(count, key as ((Int) -> Any)?, itemContent = uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}
