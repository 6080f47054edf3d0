package app.nav

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import joins.compose.uncheckedContent

// LazyListScope's item functions as the compiled lists call them: the content a composable lambda
// object (n1.b_2, which runs as LazyItemScope content) and the keys lambdas typed (Int) -> Any?.

@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: n1.b_2) {
    item(key, contentType, uncheckedContent<@Composable LazyItemScope.() -> Unit>(content))
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any?)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: n1.b_2,
) {
    items(count, key as ((Int) -> Any)?, contentType, uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}
