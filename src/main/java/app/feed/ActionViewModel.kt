package app.feed

/**
 * The view model whose action the confirm button of ScreenLambda3 kind 1 runs (through
 * app.wallet.ui.FeedItemAction kind 4, with the dialog's shown flag and its input state). No file
 * builds that kind or shows which view model it is, so it stands for the view model base class.
 */
typealias ActionViewModel = androidx.lifecycle.ViewModel
