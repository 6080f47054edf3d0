package app.feed

import app.nostr.IllegalBranchException

/**
 * The main view model's callbacks of the relay group room; [kind] selects one. Kind 22 is its zap
 * dialog's amount choice: the amount (sats) is kept as the default zap amount.
 */
class FeedAction(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            22 -> viewModel.settings.prefs.edit().putLong(DEFAULT_ZAP_AMOUNT, (p1 as Number).toLong()).apply()
            else -> throw IllegalBranchException(kind)
        }
    }

    companion object {
        /** The settings key of the default zap amount (sats). */
        const val DEFAULT_ZAP_AMOUNT = "default_zap_amount"
    }
}
