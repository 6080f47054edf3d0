package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.Account
import app.feed.AccountViewModel
import app.feed.FeedViewModel4
import app.feed.RelayListViewModel
import app.feed.SignerViewModel
import app.feed.TopicOnboardingViewModel
import app.nostr2.Bech32
import app.relay.ProfileStats
import app.ui.RelaysScreenKt
import app.ui.showKeyScreen
import app.ui.showRelayDetail

/**
 * Route content that AppNavGraph registers under this name: "contact_picker" (kind 0: the people
 * to write to; one opens dm/{pubkey}, several dm/group/{conversationKey}, in the picker's place),
 * "console" (1: the relay pool's connection log, RelaysScreenKt.RelaysScreen), "relay_health" (2:
 * the relays' health list; a relay opens relay_detail/{relayUrl}), "onboarding/topics" (4: the
 * topics; going on merges them into the interests list and opens onboarding/first-post) and
 * "keys" (the three-argument form: the account's keys). All but the topics go back with the back
 * arrow.
 */
class ToolDestination private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /** "contact_picker" (kind 0). */
    constructor(viewModel: FeedViewModel4, picker: SignerViewModel, navController: NavHostController, kind: Int) :
        this(kind, picker, viewModel, navController)

    /** "console" (kind 1). */
    constructor(console: AccountViewModel, viewModel: FeedViewModel4, navController: NavHostController, kind: Int) :
        this(kind, console, viewModel, navController)

    /** "onboarding/topics" (kind 4). */
    constructor(topics: TopicOnboardingViewModel, viewModel: FeedViewModel4, navController: NavHostController, kind: Int) :
        this(kind, topics, viewModel, navController)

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
            0 -> {
                val picker = first as SignerViewModel
                val viewModel = second as FeedViewModel4
                val onStart = remember(navController, picker, viewModel) {
                    { picked: Set<String> ->
                        val route = if (picked.size == 1) {
                            "dm/" + picked.first()
                        } else {
                            // The conversation key is every participant's pubkey, the account's
                            // too, sorted and joined by commas ('~' in the route).
                            val key = (picked + listOfNotNull(viewModel.activePubkey)).sorted().joinToString(",")
                            "dm/group/" + key.replace(",", "~")
                        }
                        picker.pubkeys.value = emptySet()
                        navController.popBackStack()
                        navController.navigate(route)
                    }
                }
                ContactPickerScreen(viewModel, picker, { navController.popBackStack() }, onStart)
            }
            1 -> {
                val console = first as AccountViewModel
                // The console shows the log of the pool the app's relays are in.
                if (console.account == null) console.account = (second as FeedViewModel4).relayPool
                RelaysScreenKt.RelaysScreen(console, { navController.popBackStack() }, currentComposer, 0)
            }
            4 -> {
                val topics = first as TopicOnboardingViewModel
                val onContinue = remember(navController, topics) { ActionDispatcher(navController, topics, second, 3) }
                OnboardingTopicsScreen(topics, onContinue) { navController.navigate("onboarding/first-post") }
            }
            else -> {
                val relayHealth = first as RelayListViewModel
                // The health list reads the pool the app's relays are in (its collaborators are set
                // after construction; nothing in the tree counts notes per relay, so its stats
                // start empty), and lists it on each visit.
                if (relayHealth.relayPool == null) {
                    val viewModel = second as FeedViewModel4
                    relayHealth.relayPool = viewModel.relayPool
                    relayHealth.profileStats = ProfileStats()
                    relayHealth.holder = viewModel.relayInfoProvider
                    relayHealth.eventRepository = viewModel.eventRepository
                }
                LaunchedEffect(relayHealth) { relayHealth.reload() }
                val onRelayDetail = remember(navController) { RouteLinkBuilder(navController, 3) }
                showRelayDetail(relayHealth, onBack, onRelayDetail, currentComposer, 0)
            }
        }
    }

    private companion object {
        const val KEYS = -1
    }
}
