package viewmodels

/**
 * The live chat's composer (app.ui.screen.ContentLambda kind 20, its reply bar): the live stream
 * chat's view model, whose resultFlow is the message the next one answers (app.feed.WalletViewModel2).
 */
typealias MessageComposerViewModel = app.feed.WalletViewModel2
