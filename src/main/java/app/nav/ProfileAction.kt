/*
 * Runs one of four feed actions on a pubkey or topic string, chosen by kind; any kind above 2
 * selects the topic.
 */
package app.nav

import app.feed.FeedViewModel4 as FeedViewModel2
import app.feed.addToRelaySet
import app.feed.publishInterestSet

/**
 * A feed callback for one pubkey or topic, chosen by [kind].
 */
class ProfileAction(val viewModel: FeedViewModel2, val target: String?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.toggleRelaySet(target)
            1 -> {
                // Kinds 1, 2 and the default use !!, so a null target throws NullPointerException;
                // only kind 0 passes null on.
                val pubkey = target!!
                val store = viewModel.pubkeyStore
                store.pubkeys.delete(pubkey)
                // The deletion is persisted right away through save.
                store.save()
            }
            2 -> {
                viewModel.publishInterestSet("Interests")
                viewModel.addToRelaySet(target!!, "interests")
            }
            else -> viewModel.selectTopic(target!!)
        }
        return Unit
    }
}
