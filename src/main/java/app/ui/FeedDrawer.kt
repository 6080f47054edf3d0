package app.ui

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.feed.AppController
import app.feed.FeedViewModel4
import app.nav.FeedCallback
import app.relay.TorManager
import app.repo.AccountInfo
import app.repo.TorSettings
import app.wallet.ui.RouteHandler
import kotlinx.coroutines.launch
import panel.PanelCloseTask

/**
 * The feed's side drawer: the first commit's [NavigationDrawer] (app/ui/SidebarComponents.kt, the
 * account drawer sheet) in a ModalNavigationDrawer around the feed screen, which opens it through
 * the [content]'s argument (its menu button). The feed's own callbacks (ComposableScreen's) fill
 * it: an item first closes the drawer (PanelCloseTask; an account switch through RouteHandler),
 * then runs its callback. Settings is the interface settings, Muted the safety screen, Keys the
 * keys, Debug the console, Developer tools the relay health (PageFetchLambda's kinds 22 to 29);
 * Zaps the wallet, Hashtags the lists (interest sets), Communities the social graph. The Tor item
 * turns Tor on or off (AppController.resumeAfterTorSwitch) and shows its state; the status line
 * is the account's NIP-38 status (FeedCallback's status update).
 */
@Composable
fun FeedDrawer(
    viewModel: FeedViewModel4,
    isDarkTheme: Boolean,
    onToggleTheme: () -> Any?,
    accounts: List<*>?,
    onSwitchAccount: (String) -> Unit,
    onMoveAccount: (Any?, Any?) -> Any?,
    onAddAccount: () -> Any?,
    onLogout: () -> Any?,
    onOwnProfile: () -> Any?,
    onMessages: () -> Any?,
    onRelays: () -> Any?,
    onSearch: () -> Any?,
    onLists: () -> Any?,
    onDrafts: () -> Any?,
    onMediaServers: () -> Any?,
    onWallet: () -> Any?,
    hasWallet: Boolean,
    balance: Long?,
    onSocialGraph: () -> Any?,
    onSafety: () -> Any?,
    onConsole: () -> Any?,
    onRelayHealth: () -> Any?,
    onKeys: () -> Any?,
    onInterface: () -> Any?,
    onRoute: (Any?) -> Any?,
    content: @Composable (openDrawer: () -> Unit) -> Unit,
) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val controller = remember(viewModel) { AppController(viewModel.relayPool) }
    val torStatus by TorManager.readonlyStatus.collectAsState()
    viewModel.eventRepository.profileVersion.collectAsState().value
    // read so that the drawer shows the account that loadAccount (which sets this) took up
    viewModel.initStartedAt.collectAsState().value
    val pubkey = viewModel.activePubkey
    val profile = pubkey?.let { viewModel.eventRepository.getProfileData(it) }
    fun closing(action: () -> Any?): () -> Unit = {
        scope.launch(block = PanelCloseTask(drawerState, 15))
        action()
    }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            // NavigationDrawer hands its arguments on to AccountDrawerSheet by position; each
            // comment names the sheet's parameter that the argument reaches.
            NavigationDrawer(
                accountsList = accounts.orEmpty().filterIsInstance<AccountInfo>(), // accounts
                email = pubkey, // currentPubkey
                accountList = profile, // currentProfile
                onRetry = RouteHandler(scope, onSwitchAccount, drawerState, 0), // onSwitchAccounts
                onAccountRemove = closing(onAddAccount), // the switcher sheet's add account
                onStatusChange = { account, step -> onMoveAccount(account, step) }, // the switcher's move up/down
                onAccountSelect = {}, // onQrScanned: the key's QR dialog scans nothing
                showWalletCard = false, // hideWalletCard
                walletConnected = hasWallet,
                walletBalanceMsats = balance,
                onWallet = closing(onWallet),
                onProfile = closing(onOwnProfile),
                onFeed = closing(onMessages), // onMessagesClick
                onSearch = closing { onRoute("bookmarks") }, // onBookmarksClick
                onMessages = closing(onRelayHealth), // onDeveloperToolsClick
                onBookmarks = closing(onRelays), // onRelaysClick
                onRelays = closing(onInterface), // onSettingsClick
                session = torStatus, // torStatus
                onSessionAction = { // onTorClick
                    scope.launch { controller.resumeAfterTorSwitch(!(TorSettings.enabledState.value as Boolean)) }
                },
                onStatusSubmit = { FeedCallback(viewModel, 29).invoke(it) }, // onSetStatus
                onAccountSwitch = { onToggleTheme() }, // onToggleTheme
                hasPrimaryWallet = isDarkTheme, // isDarkTheme
                status = pubkey?.let { viewModel.eventRepository.statuses[it] }.orEmpty(),
                onSettings = closing(onSearch), // onSearchClick
                onRelaySettings = closing(onLists), // onListsClick
                onMediaServers = closing(onDrafts), // onDraftsClick
                onSafety = closing(onSafety), // onMutedClick
                onInterface = closing(onWallet), // onZapsClick
                onNotifications = closing(onMediaServers), // onMediaClick
                onKeys = closing(onLists), // onHashtagsClick
                onTranslation = closing(onSocialGraph), // onCommunitiesClick
                onAbout = closing(onKeys), // onKeysClick
                onConsole = closing(onConsole), // onDebugClick
                onLogout = closing(onLogout),
                settingsExpanded = false, // isKeyBackedUp: the logout dialog asks for a backup
            )
        },
    ) {
        content { scope.launch { drawerState.open() } }
    }
}
