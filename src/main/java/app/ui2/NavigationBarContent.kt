/*
 * Emits one Material 3 navigation bar item per tab, marking as selected the tab whose route equals
 * selectedRoute and reporting taps by that tab's route. Whether a label is forced is decided per
 * tab and passed to NavigationItemContent, while the bar item's own alwaysShowLabel stays off.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
private fun RowScope.NavigationBarContent(
    items: List<Tab>,
    selectedRoute: String,
    showHomeLabel: Boolean,
    showLabelAtIndex3: Boolean,
    showLabelAtIndex4: Boolean,
    onItemSelected: (String) -> Unit,
    showLabels: Boolean,
    useIconTint: Boolean,
    animateIcons: Boolean
) {
    items.forEach { item ->
        val isSelected = selectedRoute == item.route
        // HOME, SEARCH and NOTIFICATIONS follow their flags, while LIVE and PROFILE never force a
        // label; with no else branch, a new Tab value will not compile until it is handled here.
        val alwaysShowLabel = when (item) {
            Tab.HOME -> showHomeLabel
            Tab.LIVE -> false
            Tab.PROFILE -> false
            Tab.SEARCH -> showLabelAtIndex3
            Tab.NOTIFICATIONS -> showLabelAtIndex4
        }
        // Keyed on the callback and the tab, so the click lambda keeps its identity across
        // recompositions until either one changes.
        val onSelectCallback = remember(onItemSelected, item) { { onItemSelected(item.route) } }
        
        // A transparent indicator means selection shows only through the primary icon colour,
        // against onSurfaceVariant for the other tabs.
        val colors = NavigationBarItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.primary,
            indicatorColor = Color.Transparent,
            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
        
        NavigationBarItem(
            selected = isSelected,
            onClick = onSelectCallback,
            icon = {
                NavigationItemContent(
                    isSelected = isSelected,
                    item = item,
                    showLabels = showLabels,
                    alwaysShowLabel = alwaysShowLabel,
                    useIconTint = useIconTint,
                    animateIcons = animateIcons
                )
            },
            alwaysShowLabel = false,
            colors = colors
        )
    }
}
