package app.nav

import app.feed.FeedViewModel4

/**
 * The profile route's actions on the shown account (LoginScreenComposable), by [kind]: 1 mutes
 * [pubkey] (its notes leave the feeds); 0, offered only on someone else's profile, also drops
 * what the feed already shows of it.
 */
class PubkeyAction(val viewModel: FeedViewModel4, val pubkey: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.ignoreUser(pubkey)
        if (kind == 0) viewModel.removeUserContent(pubkey)
    }
}
