@file:JvmName("NavigationBars")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.Tab
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The bottom navigation bar (RouteScreen): one item per [Tab], the one whose route is [route]
 * selected; a click hands the tab to [onTabClick] (app.nav.NavItemClickHandler). The feed's item
 * (direct messages open from the feed) carries a dot while direct messages are unread, the
 * notifications' item while notifications are unread, and shows the bolt while a new zap is
 * flagged. [hasSignRequests], [newReply], [notificationSound] and [isReadOnly] come along from
 * RouteScreen; this bar draws nothing for them (the root plays the alerts).
 */
fun drawNavigationBar(
    route: String,
    hasUnreadDms: Boolean,
    hasSignRequests: Boolean,
    hasUnreadNotifications: Boolean,
    newReply: Boolean,
    newZap: Boolean,
    notificationSound: Boolean,
    isReadOnly: Boolean,
    onTabClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        NavigationBar {
            for (tab in Tab.entries) {
                val dot = when (tab) {
                    Tab.HOME -> hasUnreadDms
                    Tab.NOTIFICATIONS -> hasUnreadNotifications
                    else -> false
                }
                NavigationBarItem(
                    selected = route == tab.route,
                    onClick = { onTabClick(tab) },
                    icon = { TabIcon(tab, dot, tab == Tab.NOTIFICATIONS && newZap) },
                    label = { Text(tabLabel(tab)) },
                )
            }
        }
    }
}

@Composable
private fun tabLabel(tab: Tab): String = when (tab) {
    Tab.HOME -> stringResource(R.string.tab_feed)
    Tab.SEARCH -> stringResource(R.string.nav_search)
    Tab.NOTIFICATIONS -> stringResource(R.string.nav_notifications)
    Tab.WALLET -> "Wallet"
}

private fun tabIcon(tab: Tab): ImageVector = when (tab) {
    Tab.HOME -> Icons.Filled.Home
    Tab.SEARCH -> Icons.Filled.Search
    Tab.NOTIFICATIONS -> Icons.Filled.Notifications
    Tab.WALLET -> Icons.Outlined.AccountBalanceWallet
}

/** The tab's icon in a 24dp box, the bolt in its place while [zap], and an 8dp red dot at its top end while [dot]. */
@Composable
private fun TabIcon(tab: Tab, dot: Boolean, zap: Boolean) {
    Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
        if (zap) {
            Icon(painterResource(R.drawable.ic_bolt), contentDescription = null)
        } else {
            Icon(tabIcon(tab), contentDescription = null)
        }
        if (dot) {
            Box(
                Modifier
                    .size(8.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .background(Color(0xFFFF3B30), CircleShape),
            )
        }
    }
}
