package app.nav

import app.feed.FeedViewModel4
import m7.*

/**
 * The feed's own-profile action (kind 3): opens "profile/{pubkey}" for the signed-in account;
 * without one (nobody signed in) it does nothing.
 */
class OwnProfileAction(val viewModel: FeedViewModel4, val navController: c0_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val pubkey = viewModel.activePubkey ?: return Unit
        c0_2.o(navController, "profile/$pubkey", null, 6)
        return Unit
    }
}
