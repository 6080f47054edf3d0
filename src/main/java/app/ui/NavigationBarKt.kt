package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui2.Tab
import joins.compose.callComposable

/**
 * The app's bottom navigation bar (app.nav.RouteScreen, under SetupNavGraph's scaffold): one item
 * per [Tab], the one of [route] selected. A dot marks the messages tab while direct messages are
 * unread ([hasUnreadDms]) and the notifications tab while notifications are unread or a new reply
 * or zap came in. A click hands the tab to [onTabClick] (ActionLambda kind 0: navigate, or refresh the open
 * tab). The sign-request, sound and read-only flags that the caller hands over draw nothing here.
 */
fun drawNavigationBar(
    route: String,
    hasUnreadDms: Boolean,
    hasSignRequests: Boolean,
    hasUnreadNotifications: Boolean,
    newReply: Boolean,
    newZap: Boolean,
    notificationSound: Boolean,
    readOnly: Boolean,
    onTabClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        BottomNavigationBar(route, hasUnreadDms, hasUnreadNotifications || newReply || newZap, onTabClick)
    }
}

@Composable
private fun BottomNavigationBar(
    route: String,
    dmDot: Boolean,
    notificationDot: Boolean,
    onTabClick: (Any?) -> Unit,
) {
    NavigationBar {
        for (tab in Tab.entries) {
            val dot = when (tab) {
                Tab.MESSAGES -> dmDot
                Tab.NOTIFICATIONS -> notificationDot
                else -> false
            }
            NavigationBarItem(
                selected = route == tab.route,
                onClick = { onTabClick(tab) },
                icon = {
                    BadgedBox(badge = { if (dot) Badge() }) {
                        Icon(tabIcon(tab), contentDescription = tabLabel(tab))
                    }
                },
                alwaysShowLabel = false,
            )
        }
    }
}

private fun tabIcon(tab: Tab): ImageVector = when (tab) {
    Tab.HOME -> Icons.Filled.Home
    Tab.SEARCH -> Icons.Filled.Search
    Tab.MESSAGES -> Icons.Filled.Email
    Tab.NOTIFICATIONS -> Icons.Filled.Notifications
    Tab.WALLET -> Icons.Filled.AccountBalanceWallet
}

private fun tabLabel(tab: Tab): String = when (tab) {
    Tab.HOME -> "Home"
    Tab.SEARCH -> "Search"
    Tab.MESSAGES -> "Messages"
    Tab.NOTIFICATIONS -> "Notifications"
    Tab.WALLET -> "Wallet"
}
