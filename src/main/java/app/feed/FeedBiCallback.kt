package app.feed

import app.nostr2.NostrEvent
import app.nostr2.NostrHelpers

/**
 * The thread route's two-argument note actions (its NoteActions slots), picked by [kind]: 27
 * onPollVote, a vote in a poll (the poll, the chosen option's index), 28 onAddEmojiSet and 29
 * onRemoveEmojiSet (the set's author and d tag) on the account's emoji list.
 */
class FeedBiCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            27 -> {
                val poll = a as NostrEvent
                viewModel.votePoll(poll.id, listOf(NostrHelpers.parseOptions(poll)[b as Int].id))
            }
            28 -> viewModel.addToFollowSet(a as String, b as String)
            else -> viewModel.removeFromFollowSet(a as String, b as String)
        }
        return Unit
    }
}
