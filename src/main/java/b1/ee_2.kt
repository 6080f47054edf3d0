/*
 * Wraps material3's fixed and scrollable tab rows in static functions. Each takes the library's
 * arguments in order, then the composer and the changed and default ints. Each function settles
 * every argument on the caller's value or the library default, testing the default mask with
 * isDefault at the parameter's library position, and then calls the composable inside
 * callComposable. A left-out indicator becomes defaultIndicator, built from the selected index,
 * and a left-out divider becomes a plain HorizontalDivider, the same for both rows.
 */
package b1

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.contentArg
import joins.compose.isDefault

/** material3's TabRow file (TabRowKt), with the compiled calls' changed and default ints. */
object ee_2 {
    /** The library's default indicator: the secondary indicator under the selected tab. */
    private fun defaultIndicator(selectedTabIndex: Int): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        if (selectedTabIndex < tabPositions.size) {
            // Because of the index check, a selected index equal to or past the tab count, such as
            // 3 with three tabs, draws no indicator instead of indexing past the end of
            // tabPositions.
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
        }
    }

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs) */
    @JvmStatic
    fun c(
        selectedTabIndex: Int,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        indicator: Any?,
        divider: Any?,
        tabs: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Bits follow TabRow's parameters, from modifier at 1 to divider at 5. selectedTabIndex
        // (bit 0) and tabs are required and never tested.
        callComposable(composer) {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                containerColor = if (isDefault(default, 2)) TabRowDefaults.primaryContainerColor else colorOf(containerColor),
                contentColor = if (isDefault(default, 3)) TabRowDefaults.primaryContentColor else colorOf(contentColor),
                indicator = if (isDefault(default, 4) || indicator == null) defaultIndicator(selectedTabIndex) else contentArg(indicator),
                divider = if (isDefault(default, 5) || divider == null) ({ HorizontalDivider() }) else content0(divider),
                tabs = content0(tabs),
            )
        }
    }

    /** ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs) */
    @JvmStatic
    fun a(
        selectedTabIndex: Int,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        edgePadding: Float,
        indicator: Any?,
        divider: Any?,
        tabs: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // This works as c does, with edgePadding inserted as bit 4, which moves indicator to
            // bit 5 and divider to bit 6. A given edgePadding float is read as dp, so 16f becomes
            // Dp(16f), and 0f is kept rather than defaulted.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                containerColor = if (isDefault(default, 2)) TabRowDefaults.primaryContainerColor else colorOf(containerColor),
                contentColor = if (isDefault(default, 3)) TabRowDefaults.primaryContentColor else colorOf(contentColor),
                edgePadding = if (isDefault(default, 4)) TabRowDefaults.ScrollableTabRowEdgeStartPadding else Dp(edgePadding),
                indicator = if (isDefault(default, 5) || indicator == null) defaultIndicator(selectedTabIndex) else contentArg(indicator),
                divider = if (isDefault(default, 6) || divider == null) ({ HorizontalDivider() }) else content0(divider),
                tabs = content0(tabs),
            )
        }
    }
}
