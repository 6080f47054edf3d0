/*
 * Builds the onboarding screen for a navigation destination. It wraps the injected view models and
 * navigation controller into remembered callbacks and hands them to the shared onboarding content.
 * The creation callback is an OnboardingLambda of type 0, so invoking it runs that class's type 0
 * routing.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.feed.Account
import app.feed.Analytics
import app.feed.BackupViewModel
import app.feed.EventCallbacks
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2
import app.feed.SplashViewModel
import app.feed.WalletViewModel
import app.wallet.ui.FocusDefaults

class OnboardingScreenRoute(
    val prefs: Account,
    val onDone: Function1<*, *>,
    val navigator: SplashViewModel,
    val session: NavController,
    val keyStore: FeedViewModel,
    val wallet: FeedViewModel2,
    val network: BackupViewModel,
    val repository: Analytics,
    val backupService: WalletViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val existingAccount = prefs.existingAccount
        // onSkip is null unless an existing account is flagged. The content receives it alongside
        // that same flag.
        val onSkip =
            if (prefs.existingAccount) {
                remember(prefs, onDone) { PendingValueDispatch(prefs, onDone, 0) }
            } else {
                null
            }
        val onRestoreComplete = remember(session) { NavAction(session, 2) }
        val onCreateComplete =
            remember(prefs, keyStore, wallet, network, repository, backupService, session) {
                OnboardingLambda(prefs, session, keyStore, wallet, network, repository, backupService, 0)
            }
        val onBackupComplete = remember(keyStore) { EventCallbacks(keyStore, 3) }
        FocusDefaults.OnboardingContent(
            navigator,
            prefs,
            onRestoreComplete,
            onCreateComplete,
            onSkip,
            existingAccount,
            onBackupComplete,
        )
    }
}
