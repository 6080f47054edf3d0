/*
 * Applies a chosen feed mode to a profile view model and always clears the loading flag first.
 * Variant 0 works on the sort state with the notes job, reposts list and notes loading flag. Any
 * other variant works on the filter state with the replies job, mutes list and mutes loading flag.
 * RECENCY cancels and drops the running job and empties the list. Every other mode loads a stream
 * whose path ends in the mode's segment, passing false for variant 0 and true otherwise.
 */
package app.wallet.ui

import app.base.FeedModePaths
import app.feed.FeedSortMode
import app.feed.ProfileViewModel
import app.multi.MutableState

class FeedModeAction(
    val variant: Int,
    val viewModel: ProfileViewModel,
    val mode: FeedSortMode,
    val loading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loading.value = false
        if (variant == 0) {
            viewModel.sortFlow.value = mode
            if (mode == FeedSortMode.RECENCY) {
                viewModel.notesJob?.cancel(null)
                viewModel.notesJob = null
                viewModel.repostsFlow.value = emptyList()
                viewModel.notesLoadingFlow.value = false
            } else {
                var str: String =
                    "wss://stream.example/profiles/root/" + FeedModePaths.pathSegment(mode)
                viewModel.loadProfileFeed(str, false)
            }
        } else {
            viewModel.filterFlow.value = mode
            if (mode == FeedSortMode.RECENCY) {
                viewModel.repliesJob?.cancel(null)
                viewModel.repliesJob = null
                viewModel.mutesFlow.value = emptyList()
                viewModel.mutesLoadingFlow.value = false
            } else {
                viewModel.loadProfileFeed(
                        "wss://stream.example/profiles/replies/" + FeedModePaths.pathSegment(mode),
                        true
                )
            }
        }
    }

}
