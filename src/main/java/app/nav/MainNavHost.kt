/*
 * Builds the body of the root Scaffold by packing every view model, callback and state holder it
 * is given into one ChatScreenContent2 object, then running that object as a composable that takes
 * the padding. Nothing is read, remembered or computed here. The inner padding is the only input
 * not captured at construction: it goes in when the object is invoked, so it can change from frame
 * to frame while the captured holders stay the same objects.
 */
package app.nav

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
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
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.AccessLevel
import app.repo.AccountInfo

/**
 * The body of SetupNavGraph's Scaffold: ChatScreenContent2 pads it by the scaffold's inner padding,
 * provides whether the account may write, and hosts the navigation graph (AppNavGraph) with the
 * overlays drawn over it (ChatScreenContent). The arguments are the root's view models and state
 * holders, in the order ChatScreenContent2 captures them.
 */
@Composable
fun MainNavHost(
    innerPadding: PaddingValues,
    feedViewModel: FeedViewModel4,
    accessLevelState: State<AccessLevel?>,
    navController: NavHostController,
    startDestination: String,
    accountViewModel: Account,
    onSwitchAccount: (String) -> Unit,
    splashViewModel: SplashViewModel,
    feedViewModel2: FeedViewModel2,
    backupViewModel: BackupViewModel,
    analyticsViewModel: Analytics,
    walletViewModel: WalletViewModel,
    pendingShare: PendingShare?,
    deepLinkRoute: String?,
    handleShare: (PendingShare) -> Unit,
    onStartup: () -> Unit,
    savedAccountsState: State<List<AccountInfo>>,
    isDarkTheme: Boolean,
    onToggleDarkTheme: () -> Unit,
    onLogout: () -> Unit,
    groupDiscoverViewModel: GroupDiscoverViewModel,
    accountSwitchCount: MutableState<Int>,
    context: Context,
    onSettingsChanged: () -> Unit,
    signer: Signer?,
    draftsViewModel: DraftsViewModel,
    backupViewModel2: BackupViewModel2,
    chatViewModel: ChatService,
    lastFeedRefresh: MutableLongState,
    localSignerViewModel: SignerViewModel,
    listsViewModel: AccountViewModel,
    relayListViewModel: RelayListViewModel,
    authViewModel: AuthRepository,
    topicOnboardingViewModel: TopicOnboardingViewModel,
    notifViewModel: NotifSettings,
    notificationSoundState: MutableState<Boolean>,
    preferences: SharedPreferences,
    feedScrollTrigger: MutableState<Int>,
    replyTarget: MutableState<NostrEvent?>,
    quoteTarget: MutableState<NostrEvent?>,
    bookmarkSheetEventId: MutableState<String?>,
    notifScrollTrigger: MutableState<Int>,
) {
    // The arguments are positional and must match ChatScreenContent2's order exactly. Several of
    // them share a type, such as replyTarget and quoteTarget (both MutableState<NostrEvent?>) or
    // accountSwitchCount, feedScrollTrigger and notifScrollTrigger (all MutableState<Int>).
    // Swapping two of these would still compile but would quietly wire the wrong state. The
    // trailing 0 is the changed mask, which passes no parameter as known-unchanged, so the
    // composer checks each one itself.
    ChatScreenContent2(
        feedViewModel, accessLevelState, navController, startDestination, accountViewModel, onSwitchAccount,
        splashViewModel, feedViewModel2, backupViewModel, analyticsViewModel, walletViewModel, pendingShare,
        deepLinkRoute, handleShare, onStartup, savedAccountsState, isDarkTheme, onToggleDarkTheme, onLogout,
        groupDiscoverViewModel, accountSwitchCount, context, onSettingsChanged, signer, draftsViewModel,
        backupViewModel2, chatViewModel, lastFeedRefresh, localSignerViewModel, listsViewModel,
        relayListViewModel, authViewModel, topicOnboardingViewModel, notifViewModel, notificationSoundState,
        preferences, feedScrollTrigger, replyTarget, quoteTarget, bookmarkSheetEventId,
        notifScrollTrigger,
    ).invoke(innerPadding, currentComposer, 0)
}
