package app.nav

import joins.compose.composableAs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// LazyListScope's item functions as the compiled lists call them: the content a composable lambda
// object (n1.b_2, which runs as LazyItemScope content) and the keys lambdas typed (Int) -> Any?.

@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: n1.b_2) {
    item(key, contentType, content.composableAs<@Composable LazyItemScope.() -> Unit>())
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any?)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: n1.b_2,
) {
    items(count, key as ((Int) -> Any)?, contentType, itemContent.composableAs<@Composable LazyItemScope.(Int) -> Unit>())
}
