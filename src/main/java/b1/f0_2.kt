/*
 * Bridges a call that carries loosely typed arguments, a composer and a default bit mask into
 * material3's TopAppBar. Inside callComposable, an argument falls back to its TopAppBarDefaults
 * value, an empty lambda or plain Modifier when isDefault reports its position bit, or when a
 * nullable argument is null. The other arguments are converted: slot objects go through content0
 * or content1, and numbers become Dp.
 */
package b1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import joins.compose.callComposable
import joins.compose.content0
import joins.compose.content1
import joins.compose.isDefault

/** material3's AppBar file (AppBarKt). */
@OptIn(ExperimentalMaterial3Api::class)
object f0_2 {
    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
     * scrollBehavior); scrollBehavior is not passed.
     */
    @JvmStatic
    fun c(
        title: Any?,
        modifier: Modifier?,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Number,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Mask positions follow the library's parameter order with title at 0, so expandedHeight
        // is bit 4 and colors bit 6. Title has no fallback and always goes through content0.
        callComposable(composer) {
            TopAppBar(
                title = content0(title),
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                navigationIcon = if (isDefault(default, 2) || navigationIcon == null) ({}) else content0(navigationIcon),
                actions = if (isDefault(default, 3) || actions == null) ({}) else content1(actions),
                expandedHeight = if (isDefault(default, 4)) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight.toFloat()),
                windowInsets = if (isDefault(default, 5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (isDefault(default, 6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
            )
        }
    }
}
