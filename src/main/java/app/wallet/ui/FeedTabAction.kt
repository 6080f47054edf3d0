/*
 * Supplies a no-argument action chosen by the integer in settingsManager: 0, 1 and 2 each clear
 * the CloseIconProvider expanded flag for currentUserPubkey and pass FOR_YOU, FOLLOWS or TRENDING
 * to feedController.h.
 */
package app.wallet.ui

import app.feed.FeedTab
import app.feed.FeedViewModel4
import app.ui.CloseIconProvider

class FeedTabAction(
    private val feedViewModel: FeedViewModel4,
    private val currentUserPubkey: f1.y0<*>,
    private val settingsManager: Int
) : Function0<Unit> {

    override fun invoke() {
        when (settingsManager) {
            0 -> {
                CloseIconProvider.setExpanded(currentUserPubkey, false)
                feedViewModel.feedController.h(FeedTab.FOR_YOU)
            }
            1 -> {
                CloseIconProvider.setExpanded(currentUserPubkey, false)
                feedViewModel.feedController.h(FeedTab.FOLLOWS)
            }
            2 -> {
                CloseIconProvider.setExpanded(currentUserPubkey, false)
                feedViewModel.feedController.h(FeedTab.TRENDING)
            }
            else -> {
                // Every other integer lands here; a null value in currentUserPubkey throws at the
                // !! on the next line.
                val value = currentUserPubkey.value as String?
                feedViewModel.toggleRelaySet(value!!)
            }
        }
    }
}
