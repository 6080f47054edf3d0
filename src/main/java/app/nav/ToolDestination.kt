package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.Account
import app.feed.FeedViewModel4
import app.feed.RelayListViewModel
import app.nostr2.Bech32
import app.ui.showKeyScreen
import app.ui.showRelayDetail

/**
 * Route content that AppNavGraph registers under this name: "relay_health" (kind 2: the relays'
 * health list; a relay opens relay_detail/{relayUrl}) and "keys" (the three-argument form: the
 * account's keys). Both go back with the back arrow.
 *
 * AppNavGraph's other forms of this name, "contact_picker" (0), "console" (1, the screen
 * RelaysScreenKt.RelaysScreen that app.tor2.SwitchInvoker restarts has no file) and
 * "onboarding/topics" (4), have no screen function yet.
 */
class ToolDestination private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /** "relay_health" (kind 2). */
    constructor(relayHealth: RelayListViewModel, viewModel: FeedViewModel4, navController: NavHostController, kind: Int) :
        this(kind, relayHealth, viewModel, navController)

    /** "keys". */
    constructor(account: Account, navController: NavHostController, viewModel: FeedViewModel4) :
        this(KEYS, account, viewModel, navController)

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = navController
        val onBack = remember(navController) { { navController.popBackStack() } }
        when (kind) {
            KEYS -> {
                val store = (first as Account).account
                // The secret key as nsec; empty for an account without one (watch-only, external
                // signer).
                val nsec = remember(store) { store.loadKeypair()?.let { Bech32.encode("nsec", it.privateKey) } ?: "" }
                showKeyScreen(store, onBack, nsec, currentComposer, 0)
            }
            else -> {
                val onRelayDetail = remember(navController) { RouteLinkBuilder(navController, 3) }
                showRelayDetail(first as RelayListViewModel, onBack, onRelayDetail, currentComposer, 0)
            }
        }
    }

    private companion object {
        const val KEYS = -1
    }
}
