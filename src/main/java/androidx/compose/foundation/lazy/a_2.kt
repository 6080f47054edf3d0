package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

/** foundation's LazyItemScope, for the member with default arguments that callers reach statically. */
object a_2 {
    /** LazyItemScope.animateItem(modifier) with the default fade and placement specs. */
    @JvmStatic
    fun a(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
