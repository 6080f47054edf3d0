/*
 * Applies one dTag to each entry of tags. Mode 0 calls addPubkeyToSet and any other mode calls
 * updatePubkeyInSet, with the tag entry passed first.
 */
package app.nav

import app.feed.FeedViewModel4 as FeedViewModel

class DTagBatchInvoker(
    private val tags: ArrayList<String>,
    private val viewModel: FeedViewModel,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(dTag: String) {
        for (tag in tags) {
            if (mode == 0) {
                viewModel.addPubkeyToSet(tag, dTag)
            } else {
                viewModel.updatePubkeyInSet(tag, dTag)
            }
        }
    }
}
