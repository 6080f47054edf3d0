package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.feed.WalletViewModel
import app.repo.AccessLevel

/**
 * SetupNavGraph's bottom bar: RouteScreen draws the navigation bar while [visible] holds true, with
 * the badges of the states given (unread direct messages, pending signing requests, unread
 * notifications, new replies and zaps, the notification-sound switch) and the tab clicks that
 * navigate or, on the current tab, bump the scroll-to-top triggers. No route (nothing shown yet)
 * counts as the empty route.
 */
@Composable
fun MainBottomBar(
    currentRoute: String?,
    walletViewModel: WalletViewModel,
    navController: NavHostController,
    visible: State<Boolean>,
    unreadDmCount: State<Int>,
    hasSignRequests: State<Boolean>,
    unreadNotifications: State<Int>,
    newReply: MutableState<Boolean>,
    newZap: MutableState<Boolean>,
    notificationSound: MutableState<Boolean>,
    accessLevel: State<AccessLevel?>,
    feedScrollTrigger: MutableState<Int>,
    notifScrollTrigger: MutableState<Int>,
) {
    // The bar shows a dot, not the number: any unread notification counts.
    val hasUnreadNotifications = remember(unreadNotifications) { derivedStateOf { unreadNotifications.value > 0 } }
    RouteScreen(
        currentRoute ?: "", walletViewModel, navController, visible, unreadDmCount, hasSignRequests,
        hasUnreadNotifications, newReply, newZap, notificationSound, accessLevel,
        feedScrollTrigger, notifScrollTrigger,
    ).invoke(currentComposer, 0)
}
