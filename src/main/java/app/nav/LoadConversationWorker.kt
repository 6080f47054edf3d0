package app.nav

import app.feed.GroupDiscoverViewModel

/** Passes both identifiers on to the view model's load. */
class LoadConversationWorker(
    val viewModel: GroupDiscoverViewModel,
) {
    /**
     * Suspends until the view model's load finishes and returns its result unchanged.
     */
    suspend fun run(
        groupId: String,
        otherPubkeyHex: String,
    ) = viewModel.load(groupId, otherPubkeyHex)
}
