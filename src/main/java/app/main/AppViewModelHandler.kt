package app.main

import app.feed.FeedViewModel4
import app.nav.ViewModelBiCallback
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent

/**
 * The main view model's two-argument callbacks of the search route (RouteComposables); [kind]
 * selects one: 12 and 17 remove and add another account's emoji set (pubkey, d tag; the note cards'
 * onRemoveEmojiSet and onAddEmojiSet), 13 tells whether that set is in the account's emoji list,
 * 14 reacts to a note (note, content), 15 adds an author to a follow set (pubkey, d tag), 16 votes
 * in a poll (poll id, option ids).
 */
class AppViewModelHandler(val viewModel: FeedViewModel4, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            12 -> ViewModelBiCallback(viewModel, 27)(p1, p2)
            13 -> "30030:${p1 as String}:${p2 as String}" in viewModel.emojiSets.ids.value
            14 -> viewModel.reactToEvent(p2 as String? ?: "+", p1 as NostrEvent)
            15 -> viewModel.addToFollowSet(p1 as String, p2 as String)
            16 -> viewModel.votePoll(p1 as String, p2 as List<*>)
            17 -> ViewModelBiCallback(viewModel, 26)(p1, p2)
            else -> throw IllegalBranchException(kind)
        }
    }
}
