/*
 * Draws one of three screens for a navigation route, chosen by kind. Kind 0 shows the relay list
 * through an extension on owner, 1 refreshes owner and shows BlossomServersScreen, and any other
 * value shows ProfileEditScreen with owner. Each branch casts owner to the view model it needs and
 * passes appState's relayPool, a navigate-up callback and the signer.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2 as RelayListViewModel
import app.feed.BackupViewModel as RelayPoolViewModel
import app.feed.BackupViewModel2 as RelayViewModel
import app.nostr2.Signer
import app.ui.RelayPoolScreen
import app.ui.RelayScreen
import app.ui.showRelayListScreen

class RouteContentFactory(
    private val owner: androidx.lifecycle.a_2,
    private val appState: FeedViewModel,
    private val navController: NavHostController,
    private val account: Signer?,
    private val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if owner is not the type this kind expects,
                // so kind and owner must be paired by the caller.
                val relayListVm = owner as RelayListViewModel
                val database = appState.relayPool
                val onBackClick: () -> Unit = remember(appState, navController) { { navController.navigateUp() } }
                relayListVm.showRelayListScreen(database, onBackClick, account)
            }
            1 -> {
                val friendsModel = owner as RelayPoolViewModel
                // Keyed on Unit, so refresh runs once when this destination enters composition and
                // not on recompositions.
                LaunchedEffect(Unit) { friendsModel.refresh() }
                val database = appState.relayPool
                val onBackClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
                // The screen gets its own BlossomServerList from viewModel(); friendsModel is used
                // only for the refresh above.
                app.ui.BlossomServersScreen(androidx.lifecycle.viewmodel.compose.viewModel<app.feed.BlossomServerList>(), database, onBackClick, account)
            }
            else -> {
                val bookmarksVm = owner as RelayViewModel
                val database = appState.relayPool
                val onBackClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
                app.ui.ProfileEditScreen(bookmarksVm, database, onBackClick, account)
            }
        }
    }
}
