package app.wallet.ui

import app.feed.Analytics

/**
 * The composer's "Remove schedule" icon (ScheduleContent's scheduled-time row; kinds 5 and 8 are
 * its two rows): the note is no longer scheduled and publishes at once.
 */
class FeedViewModelAction(
    @JvmField val viewModel: Analytics,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.scheduledAt.value = null
    }
}
