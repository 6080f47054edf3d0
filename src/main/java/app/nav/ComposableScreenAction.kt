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
 * The feed drawer's sign-out: the route's dismiss callback runs, the account leaves (Account.logout
 * makes the next saved account active, if any), the main view model forgets it and closes the
 * relays, the wallet and the composer start over; with another saved account the switch counter
 * goes up (as an account switch does, GroupListLambda kind 0) and the app goes to "loading", else
 * to "auth". It captures the view models the feed route holds, in the feed's order; the relay
 * list, backup and group view models keep nothing of the account.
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
        account.logout()
        feed.reset(true)
        wallet.resetState()
        composer.reset()
        if (account.isLoggedIn()) {
            @Suppress("UNCHECKED_CAST")
            val counter = switchCount as f1.y0<Int>
            counter.value = counter.value + 1
            navController.navigate("loading") { popUpTo(0) { inclusive = true } }
        } else {
            navController.navigate("auth") { popUpTo(0) { inclusive = true } }
        }
        return Unit
    }
}
