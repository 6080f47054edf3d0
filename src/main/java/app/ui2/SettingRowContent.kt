/*
 * Draws a tab's 24dp icon box for a navigation row and picks the icon from the tab and its badge
 * state, tinting it by whether the tab is active. The notifications tab can swap in a bolt
 * drawable or w_2.a() when a badge shows. It also hosts badge and loading overlays that are
 * centred on the icon without enlarging the box. A small red dot marks the corner when
 * badgeExpanded is true.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.BadgeOverlay
import app.ui.LoadingOverlay
import app.net2.m8_2
import app.net2.w_2
import de.rtard.wisp.R

public class SettingRowContent(
    private val isActiveTab: Boolean,
    private val tab: AppTab,
    private val showBadge: Boolean,
    private val badgeExpanded: Boolean,
    private val zapCountExpanded: Boolean,
    private val loading: Boolean,
) {
    @Composable
    public operator fun invoke() {
        val boltEnabled = m8_2.b()
        Box(modifier = Modifier.requiredSize(24.dp), contentAlignment = Alignment.Center) {
            val selectedIconRes = tab.selectedIconRes
            val tint = if (isActiveTab) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            // The bolt drawable takes priority for the notifications tab only when a badge shows
            // and m8_2.b() is true; the tab's own icons are ignored then.
            if (tab == AppTab.NOTIFICATIONS && showBadge && boltEnabled) {
                Icon(
                    painterResource(R.drawable.ic_bolt),
                    contentDescription = stringResource(tab.labelRes),
                    tint = tint,
                )
            } else {
                val unselectedIconRes = tab.unselectedIconRes
                // Drawable resources are used only when the tab defines both of them. Otherwise
                // vectors are used, and a non-badged tab must supply both vector icons or the !!
                // below throws.
                if (selectedIconRes != null && unselectedIconRes != null) {
                    Icon(
                        painterResource(if (isActiveTab) selectedIconRes else unselectedIconRes),
                        contentDescription = stringResource(tab.labelRes),
                        tint = tint,
                    )
                } else {
                    // With a badge showing but m8_2.b() false, the notifications tab draws w_2.a()
                    // instead of its own vectors.
                    val icon = if (tab == AppTab.NOTIFICATIONS && showBadge) {
                        w_2.a()
                    } else if (isActiveTab) {
                        tab.selectedIcon!!
                    } else {
                        tab.unselectedIcon!!
                    }
                    Icon(icon, contentDescription = stringResource(tab.labelRes), tint = tint)
                }
            }
            // The 8dp dot is pushed 2dp right and 2dp up from the top-right corner, so it overlaps
            // the icon edge.
            if (badgeExpanded) {
                Box(
                    Modifier
                        .size(8.dp)
                        .align(Alignment.TopEnd)
                        .offset(x = 2.dp, y = (-2).dp)
                        .background(Color(0xFFFF3B30), CircleShape),
                )
            }
            if (tab == AppTab.NOTIFICATIONS) {
                // Overlays are measured at 120dp but report no size to the icon box.
                val overlayModifier = Modifier
                    .requiredSize(120.dp)
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The zero-size result is placed at the box centre by Center alignment.
                        // Shifting the child back by half its size, which is 60dp each way for
                        // 120dp, centres the overlay on that point.
                        layout(0, 0) {
                            placeable.place(-placeable.width / 2, -placeable.height / 2)
                        }
                    }
                // Both overlays share one modifier and the zapCountExpanded flag. The loading
                // overlay is emitted after the badge, so it draws on top of it.
                BadgeOverlay(showBadge, overlayModifier, zapCountExpanded)
                LoadingOverlay(loading, overlayModifier, zapCountExpanded)
            }
        }
    }
}
