package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException

/**
 * A main view model action on one held value; [kind] selects it. Kind 3 is the relay detail's
 * favourite mark: the relay [value] is marked, or unmarked when it is marked, in the account's
 * favourite relays (kind 10012), which are published.
 */
class ViewModelStringAction(val viewModel: FeedViewModel4, val value: String, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            3 -> viewModel.toggleRelaySet(value)
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
