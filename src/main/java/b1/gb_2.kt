/*
 * Bridges a loosely typed call with a default bit mask into material3's Scaffold. Inside
 * callComposable, each slot whose bit is set or which is null becomes an empty lambda, modifier
 * becomes Modifier, and insets come from ScaffoldDefaults. Colors go through colorOf, and the FAB
 * position arrives as an Int decoded by fabPosition. Content is adapted by contentArg to the
 * lambda that receives PaddingValues.
 */
package b1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.contentArg
import joins.compose.isDefault

/** material3's Scaffold file (ScaffoldKt). */
object gb_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content).
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // This is resolved before the call because contentColor's default (bit 7) is
            // contentColorFor of this container. With bit 6 set, the container is the theme
            // background.
            val container = if (isDefault(default, 6)) MaterialTheme.colorScheme.background else colorOf(containerColor)
            // Bit positions follow the parameter order, from modifier at 0 to contentWindowInsets
            // at 8. Content has no bit and always goes through contentArg.
            Scaffold(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                topBar = if (isDefault(default, 1) || topBar == null) ({}) else content0(topBar),
                bottomBar = if (isDefault(default, 2) || bottomBar == null) ({}) else content0(bottomBar),
                snackbarHost = if (isDefault(default, 3) || snackbarHost == null) ({}) else content0(snackbarHost),
                floatingActionButton =
                    if (isDefault(default, 4) || floatingActionButton == null) ({}) else content0(floatingActionButton),
                floatingActionButtonPosition =
                    if (isDefault(default, 5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
                containerColor = container,
                contentColor = if (isDefault(default, 7)) contentColorFor(container) else colorOf(contentColor),
                contentWindowInsets =
                    if (isDefault(default, 8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = contentArg<PaddingValues>(content),
            )
        }
    }

    /** FabPosition's values: Start 0, Center 1, End 2, EndOverlay 3. */
    private fun fabPosition(value: Int): FabPosition =
        when (value) {
            // Any value outside 0 to 3, and 2 itself, falls to the else branch and maps to End.
            // For example, 7 yields FabPosition.End.
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        }
}
