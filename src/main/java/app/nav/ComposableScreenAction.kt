package app.nav

import android.content.Context
import app.feed.Account
import app.feed.Analytics
import app.feed.BackupViewModel
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.GroupDiscoverViewModel
import app.feed.WalletViewModel
import m7.*

/**
 * The feed drawer's "add account" (the account switcher's onAddAccount; sign-out is the root's
 * onLogout, which the feed gets on its own): the drawer's dismiss callback runs and the sign-in
 * screen ("auth") opens for another account. The account now active stays saved and active until
 * a new sign-in replaces it; that sign-in (OnboardingLambda) reloads the view models captured
 * here, in the feed's order, and the switch counter.
 */
class ComposableScreenAction(
    val feed: FeedViewModel4,
    val groups: GroupDiscoverViewModel,
    val wallet: WalletViewModel,
    val account: Account,
    val relayList: FeedViewModel2,
    val backup: BackupViewModel,
    val composer: Analytics,
    val navController: c0_2,
    val context: Context,
    val onDismiss: () -> Any?,
    val switchCount: f1.y0<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        onDismiss()
        c0_2.o(navController, "auth", null, 6)
        return Unit
    }
}
