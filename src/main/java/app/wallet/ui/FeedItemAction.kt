package app.wallet.ui

import app.feed.ActionViewModel

/**
 * No-argument click actions over a view model, a dialog's shown flag and an input state, by
 * [kind]. Kind 4 is ScreenLambda3 kind 1's confirm button; no file builds that kind or shows its
 * dialog, so what it does is not known and it throws if ever clicked.
 */
class FeedItemAction(
    private val viewModel: ActionViewModel?,
    private val mutableState: Any?,
    private val state: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("FeedItemRenderer kind $kind: no file shows the action of this button")
}
