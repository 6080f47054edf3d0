/*
 * Maps parsed Nostr links to navigation routes, limits how often the feed reloads, and builds the
 * root composable that ties the view models, signer and navigation together. SetupNavGraph gets
 * its view models from the current ViewModelStoreOwner and picks a signer from the account's
 * access level. It then starts observers as effects, either once or keyed to the state they depend
 * on. Flows are collected into Compose state that decides whether the bottom bar, the back handler
 * and the crash, bookmark and relay-auth dialogs appear. All of that state is passed to
 * MainBottomBar and MainNavHost inside one Scaffold.
 */
@file:JvmName("AppNav")

package app.nostr

import android.content.Context
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.feed.Account
import app.feed.AccountViewModel
import app.feed.Analytics
import app.feed.AuthRepository
import app.feed.BackupViewModel
import app.feed.BackupViewModel2
import app.feed.ChatService
import app.feed.DraftsViewModel
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.GroupDiscoverViewModel
import app.feed.NotifSettings
import app.feed.RelayListViewModel
import app.feed.SignerViewModel
import app.feed.SplashViewModel
import app.feed.TopicOnboardingViewModel
import app.feed.WalletViewModel
import app.nav.CrashReporter
import app.nav.MainBottomBar
import app.nav.MainNavHost
import app.nav.PendingShare
import app.nav.ShareHandlerLambda
import app.nav.ViewModelFactory
import app.nostr2.AddressLink
import app.nostr2.EventLink
import app.nostr2.ExternalSigner
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.NostrLinkParser
import app.nostr2.PermissionRequests
import app.nostr2.ProfileLink
import app.nostr2.Signer
import app.repo.AccessLevel
import app.repo.GraphComputing
import app.repo.GraphConnecting
import app.repo.GraphFetchingFollows
import app.repo.GraphFetchingNetwork
import app.repo.GraphSaving
import app.ui.CrashReportDialog
import app.ui.RelayAuthDialog
import app.ui.bookmarkSetsSheet
import app.ui2.NotificationSoundPlayer

// Addressable links of kind 30023 map to an article route, of kind 30311 to the live stream's
// (its first relay as the hint, as NavigateLambda's live-stream case builds it).
fun NostrLink.toRoute(): String? = when (this) {
    is ProfileLink -> "profile/$pubkeyHex"
    is EventLink -> "thread/$eventId"
    is AddressLink ->
        if (kind == 30023 && dTag != null)
            "article/$kind/$pubkeyHex/" + android.net.Uri.encode(dTag)
        else if (kind == 30311 && pubkeyHex != null)
            "live_stream/$pubkeyHex/" + android.net.Uri.encode(dTag) + (relays.firstOrNull()?.let { "?relayHint=" + android.net.Uri.encode(it) } ?: "")
        else null
}

// Refreshes the current feed at most once every 30 seconds.
fun refreshFeedIfStale(feedViewModel: FeedViewModel4, lastRefresh: MutableLongState) {
    // elapsedRealtime counts from boot and ignores wall-clock changes, so a clock change can
    // neither block nor force a refresh; with lastRefresh at 0 the first call refreshes once the
    // device has been up 30 s.
    val now = SystemClock.elapsedRealtime()
    // Example: last refresh at 10000 ms, now 35000 gives 25000 and nothing happens; at 40000 the
    // gap is 30000, so it refreshes and stores 40000.
    if (now - lastRefresh.longValue >= 30000L) {
        // The timestamp is stored before the feed key is checked, so a call made while no feed is
        // selected still uses up the 30 s window.
        lastRefresh.longValue = now
        val feedLoader = feedViewModel.feedLoader
        val feedKey = feedLoader.currentFeedKey()
        // A null key means no feed is current, and the call does nothing more.
        if (feedKey != null) {
            feedLoader.refresh(feedKey)
        }
    }
}

/**
 * route is a raw link string parsed below, pendingShare is content shared into the app, and
 * onStartup is called only after a deep link has been navigated to here.
 */
@Composable
fun SetupNavGraph(
    route: String?,
    onStartup: () -> Unit,
    pendingShare: PendingShare?,
    onReset: () -> Unit,
    isWideLayout: Boolean,
    onFinish: () -> Unit,
    sessionStartMillis: Long,
    isDebug: Boolean,
    onBack: () -> Unit,
) {
    // Each viewModel() call returns the instance held by the current ViewModelStoreOwner, so these
    // survive recomposition and configuration changes and are shared with MainNavHost.
    val navController = rememberNavController()
    val accountViewModel: Account = viewModel()
    val account = accountViewModel.account
    val feedViewModel: FeedViewModel4 = viewModel()
    val relayPool = feedViewModel.relayPool
    val analyticsViewModel: Analytics = viewModel()
    val feedViewModel2: FeedViewModel2 = viewModel()
    val backupViewModel2: BackupViewModel2 = viewModel()
    val localSignerViewModel: SignerViewModel = viewModel()
    val groupDiscoverViewModel: GroupDiscoverViewModel = viewModel()
    val backupViewModel: BackupViewModel = viewModel()
    val applicationContext = LocalContext.current.applicationContext
    // WalletViewModel needs a factory because it is built from feedViewModel and the application
    // context rather than a no-argument constructor.
    val walletViewModel: WalletViewModel = viewModel(
        factory = ViewModelFactory(feedViewModel, applicationContext),
    )
    val notifViewModel: NotifSettings = viewModel()
    val draftsViewModel: DraftsViewModel = viewModel()
    val chatViewModel: ChatService = viewModel()
    val listsViewModel: AccountViewModel = viewModel()
    val relayListViewModel: RelayListViewModel = viewModel()
    val authViewModel: AuthRepository = viewModel()
    val topicOnboardingViewModel: TopicOnboardingViewModel = viewModel()
    val splashViewModel: SplashViewModel = viewModel()
    // This call is not inside an effect, so it runs again on every recomposition of SetupNavGraph.
    feedViewModel2.setSession(relayPool)
    val context = LocalContext.current
    val accessLevelState = accountViewModel.accessLevel.collectAsState()
    val activePubkeyState = accountViewModel.activePubkey.collectAsState()
    val encryptorReadyState = feedViewModel.encryptorReady.collectAsState()
    val accessLevel = accessLevelState.value
    val pubkeyHex = activePubkeyState.value
    // Keyed on access level and pubkey, so switching account or logging in builds a new signer.
    // SIGNER falls back to empty strings when the signer pubkey or package is missing, KEYPAIR
    // without a stored keypair gives null, and WATCH_ONLY or no level gives null.
    val localSignerForActiveAccount: Signer? = remember(accessLevel, pubkeyHex) {
        when (accessLevelState.value) {
            null -> null
            AccessLevel.SIGNER -> ExternalSigner(
                account.getSignerPubkey() ?: "",
                context.contentResolver,
                account.prefs.getString("signer_package", null) ?: "",
            )
            AccessLevel.KEYPAIR -> account.getKeypair()?.let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
            AccessLevel.WATCH_ONLY -> null
        }
    }
    // Re-run once the encryptor becomes ready
    val isEncryptorReady = encryptorReadyState.value
    // Restarts when the signer object or encryptor readiness changes, and reads the state again at
    // run time so it passes the current value.
    LaunchedEffect(localSignerForActiveAccount, isEncryptorReady) {
        feedViewModel.attachSigner(localSignerForActiveAccount, encryptorReadyState.value)
    }

    // The permission result is ignored; the launcher only shows the system prompt.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    val permissionRequestState = PermissionRequests.pending.collectAsState()
    val permissionRequest = permissionRequestState.value
    // Each new pending request value launches the prompt once; a null value launches nothing.
    LaunchedEffect(permissionRequest) {
        permissionRequestState.value?.let { permissionLauncher.launch(it.permission) }
    }

    // These holders are shared: the nav host and bottom bar write them, and the share handler and
    // bookmark sheet below read them.
    val pendingShareText = remember { mutableStateOf<NostrEvent?>(null) }
    val pendingShareMedia = remember { mutableStateOf<NostrEvent?>(null) }
    val feedScrollTrigger = remember { mutableStateOf(0) }
    val notifScrollTrigger = remember { mutableStateOf(0) }
    val bookmarkSheetEventId = remember { mutableStateOf<String?>(null) }
    val savedAccountsState = accountViewModel.savedAccounts.collectAsState()
    // Saved across recreation; each switch increments it so the account-loading effect reruns even
    // when the pubkey value is unchanged.
    val accountSwitchCount = rememberSaveable { mutableStateOf(0) }

    val onSwitchAccount: (String) -> Unit = { pubkey ->
        accountViewModel.switchAccount(pubkey)
        accountSwitchCount.value++
    }
    // Logout happens before navigating, so the auth screen opens with no active account.
    val onLogout: () -> Unit = {
        accountViewModel.logout()
        navController.navigate("auth")
    }

    // Computed once and saved, so the nav graph keeps the same start destination after recreation
    // even if login state changes meanwhile.
    val startDestination = rememberSaveable { accountViewModel.initialRoute() }
    // The effect only stays in composition while this condition holds, and leaving composition
    // cancels its coroutine.
    if (accountViewModel.isLoggedIn() && startDestination == "loading") {
        LaunchedEffect(Unit) {
            feedViewModel.initRelays()
        }
    }

    // The hosting context has to be a ComponentActivity; any other context makes this cast throw.
    val activity = LocalContext.current as ComponentActivity
    // Attach and detach are paired per activity instance, so a recreated activity is detached
    // before the new one is attached.
    DisposableEffect(activity) {
        feedViewModel.attachActivity(activity)
        onDispose { feedViewModel.detachActivity(activity) }
    }

    // Unit-keyed effects start once when SetupNavGraph enters composition and are cancelled when
    // it leaves.
    LaunchedEffect(Unit) {
        analyticsViewModel.observe(feedViewModel)
    }

    LaunchedEffect(Unit) {
        localSignerViewModel.observe(feedViewModel)
    }

    val activePubkey = activePubkeyState.value
    // Reruns on account switch or pubkey change, reading the latest pubkey from the state.
    LaunchedEffect(accountSwitchCount.value, activePubkey) {
        feedViewModel.loadAccount(accountViewModel, groupDiscoverViewModel, activePubkeyState.value)
    }

    LaunchedEffect(Unit) {
        notifViewModel.observe(feedViewModel)
    }

    // Unparsable links, and address links that are neither an article (kind 30023 with a d tag)
    // nor a live stream (kind 30311), give null, so no navigation happens.
    val deepLinkRoute = remember(route) { route?.let { NostrLinkParser.parse(it) }?.toRoute() }
    // onStartup runs only after a deep link was actually navigated to. When logged out, nothing
    // happens here; while "loading" runs (a cold start), its end (app.nav.Listener kind 3) opens
    // the link, or the share below, over the feed.
    val loadingRuns = { startDestination == "loading" && navController.currentDestination?.route.let { it == null || it == "loading" } }
    // deepLinkRoute is remembered with the same key, so this effect always sees the route parsed
    // from the current link.
    LaunchedEffect(route) {
        if (deepLinkRoute != null && accountViewModel.isLoggedIn() && !loadingRuns()) {
            navController.navigate(deepLinkRoute)
            onStartup()
        }
    }

    // ShareHandlerLambda runs onReset first, fills the draft and opens "compose".
    @Suppress("UNCHECKED_CAST")
    val handleShare: (PendingShare) -> Unit = { share ->
        ShareHandlerLambda(
            onReset, analyticsViewModel, applicationContext, localSignerForActiveAccount, navController,
            accessLevelState, pendingShareText as MutableState<Any?>, pendingShareMedia as MutableState<Any?>,
        ).invoke(share)
    }
    // A share arriving while loading runs is left alone here; MainNavHost also receives
    // pendingShare and handleShare.
    LaunchedEffect(pendingShare) {
        pendingShare?.takeIf { !loadingRuns() }?.let { handleShare(it) }
    }

    // This is the destination's route pattern, such as "dm/{pubkey}", not the filled-in path,
    // which is why the sets below list patterns.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    val setupRoutes = setOf(
        "splash", "auth", "loading", "onboarding/profile",
        "onboarding/suggestions", "onboarding/topics", "onboarding/first-post", "onboarding/existing",
        "onboarding/watch-only", "onboarding/backup-key",
    )
    // Setup screens, conversation and room screens, the contact picker and live streams all hide
    // the bottom bar.
    val routesWithoutBottomBar = setupRoutes + "dm/{pubkey}" + "dm/group/{conversationKey}" + "contact_picker" +
        "group_room/{encodedRelay}/{groupId}?scrollTo={scrollTo}" + "group_detail/{encodedRelay}/{groupId}" +
        "live_stream/{hostPubkey}/{dTag}?relayHint={relayHint}"
    // Any of these graph states counts as still building; other states show the bar again.
    val socialGraphState = feedViewModel.socialGraph().state.collectAsState()
    // The bottom bar is hidden while the social graph is still being built
    val socialGraphBusy = currentRoute == "social_graph" && (
        socialGraphState.value is GraphConnecting ||
            socialGraphState.value is GraphFetchingFollows ||
            socialGraphState.value is GraphFetchingNetwork ||
            socialGraphState.value is GraphComputing ||
            socialGraphState.value is GraphSaving
        )
    // Rebuilt whenever the route or the busy flag changes. Example: "dm/{pubkey}" hides the bar,
    // "feed" shows it.
    val showBottomBar = remember(currentRoute, socialGraphBusy) {
        derivedStateOf { currentRoute != null && currentRoute !in routesWithoutBottomBar && !socialGraphBusy }
    }

    val feedStartedState = feedViewModel.feedStarted.collectAsState()
    // The feed starts the first time a non-setup route is reached; once feedStarted turns true
    // this branch and its effect leave composition.
    if (currentRoute != null && currentRoute !in setupRoutes && !feedStartedState.value) {
        LaunchedEffect(Unit) {
            feedViewModel.startFeed(navController)
        }
    }

    val unreadDmState = feedViewModel.unreadDmCount.collectAsState()
    val signRequestsState = localSignerViewModel.requests.collectAsState()
    val unreadNotifState = notifViewModel.unreadCount.collectAsState()
    // newReplyState and newZapState are filled by the watchers and shown as markers in the bottom
    // bar.
    val newReplyState = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        notifViewModel.watchReplies(newReplyState)
    }
    val newZapState = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        notifViewModel.watchZaps(newZapState)
    }

    // The settings file is opened once per composition and shared with the sound toggle and the
    // nav host.
    val preferences = remember { context.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE) }
    // Starts from the stored setting and then survives recreation; the toggle itself is changed by
    // the bottom bar and nav host, which receive this state.
    val notificationSoundState = rememberSaveable {
        mutableStateOf(NotificationSoundPlayer.isEnabled(preferences))
    }
    // One player per composition, released when SetupNavGraph leaves composition.
    val soundPlayer = remember { NotificationSoundPlayer(context) }
    DisposableEffect(Unit) {
        onDispose { soundPlayer.release() }
    }
    LaunchedEffect(Unit) {
        NotificationSoundPlayer.createChannel(context)
    }
    // rememberUpdatedState lets the long-running watchers below read the current toggle without
    // being restarted.
    val soundEnabled = rememberUpdatedState(notificationSoundState.value)
    LaunchedEffect(Unit) {
        notifViewModel.playSoundOnNew(soundPlayer, soundEnabled)
    }
    LaunchedEffect(Unit) {
        notifViewModel.watchReplyAlerts(soundEnabled)
    }
    LaunchedEffect(Unit) {
        notifViewModel.watchZapAlerts(soundEnabled)
    }
    LaunchedEffect(Unit) {
        notifViewModel.watchNewZaps(newZapState, soundEnabled)
    }

    // Restarts when the pending count or the signer changes, so queued sign requests are handed to
    // the signer now active.
    val pendingSignCountState = localSignerViewModel.pendingCount.collectAsState()
    val pendingSignCount = pendingSignCountState.value
    LaunchedEffect(pendingSignCount, localSignerForActiveAccount) {
        localSignerViewModel.process(localSignerForActiveAccount, pendingSignCountState.value)
    }

    LaunchedEffect(Unit) {
        feedViewModel.observeConnectivity()
    }
    LaunchedEffect(Unit) {
        feedViewModel.observeContacts()
    }
    LaunchedEffect(Unit) {
        feedViewModel.observeMutes()
    }

    // Saved refresh timestamp of the kind refreshFeedIfStale takes, passed to the nav host.
    val lastFeedRefresh = rememberSaveable { mutableLongStateOf(0L) }

    // The pending-report check runs only on first composition; later crashes do not show the
    // dialog until the next composition.
    val showCrashReport = remember { mutableStateOf(CrashReporter.hasPendingReport(context)) }
    if (showCrashReport.value) {
        // The report is read once while the dialog is shown.
        val crashReport = remember { CrashReporter.readReport(context) }
        CrashReportDialog(
            crashReport,
            {
                // Sending publishes first and then clears the stored report; dismissing only
                // clears it, and either choice hides the dialog.
                feedViewModel.publishCrashReport(crashReport, accountViewModel)
                CrashReporter.clear(context)
                showCrashReport.value = false
            },
            {
                CrashReporter.clear(context)
                showCrashReport.value = false
            },
        )
    }

    // The sheet is open while an event id is set; its dismiss callback sets the id to null, which
    // closes it.
    if (bookmarkSheetEventId.value != null) {
        val bookmarkSetsState = feedViewModel.bookmarkSets.sets.collectAsState()
        val bookmarkedIdsState = feedViewModel.bookmarks.ids.collectAsState()
        // The id is non-null in this branch because the check just above guarantees it.
        val eventId = bookmarkSheetEventId.value!!
        val isBookmarked = bookmarkedIdsState.value.contains(bookmarkSheetEventId.value!!)
        bookmarkSetsSheet(
            eventId,
            bookmarkSetsState.value,
            isBookmarked,
            { id -> feedViewModel.toggleBookmark(id) },
            { setId, id -> feedViewModel.addToBookmarkSet(setId, id) },
            { setId, id -> feedViewModel.removeFromBookmarkSet(setId, id) },
            { name -> feedViewModel.createBookmarkSet(name) },
            { bookmarkSheetEventId.value = null },
        )
    }

    // The dialog shows while the relay pool holds a pending auth request; approving or denying
    // passes that same request back.
    val pendingAuth = relayPool.pendingAuth.collectAsState().value
    if (pendingAuth != null) {
        RelayAuthDialog(
            pendingAuth.relayUrl,
            { feedViewModel.approveRelayAuth(pendingAuth) },
            { feedViewModel.denyRelayAuth(pendingAuth) },
        )
    }

    // Back pops the stack on any route except setup routes and "feed"; on those the handler is
    // disabled and back goes to other handlers or the activity.
    val handleBack = currentRoute != null && currentRoute !in setupRoutes && currentRoute != "feed"
    BackHandler(enabled = handleBack) {
        navController.popBackStack()
    }

    // Zero content insets stop the Scaffold from padding for system bars, so innerPadding only
    // accounts for the bottom bar.
    Scaffold(
        bottomBar = {
            MainBottomBar(
                currentRoute, walletViewModel, navController, showBottomBar, unreadDmState, signRequestsState,
                unreadNotifState, newReplyState, newZapState, notificationSoundState, accessLevelState,
                feedScrollTrigger, notifScrollTrigger,
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        MainNavHost(
            innerPadding, feedViewModel, accessLevelState, navController, startDestination, accountViewModel,
            onSwitchAccount, splashViewModel, feedViewModel2, backupViewModel, analyticsViewModel, walletViewModel,
            pendingShare, deepLinkRoute, handleShare, onStartup, savedAccountsState, isWideLayout, onFinish, onLogout,
            groupDiscoverViewModel, accountSwitchCount, context, onBack, localSignerForActiveAccount, draftsViewModel,
            backupViewModel2, chatViewModel, lastFeedRefresh, localSignerViewModel, listsViewModel, relayListViewModel,
            authViewModel, topicOnboardingViewModel, notifViewModel, notificationSoundState, preferences,
            feedScrollTrigger, pendingShareText, pendingShareMedia, bookmarkSheetEventId, notifScrollTrigger,
        )
    }
}
