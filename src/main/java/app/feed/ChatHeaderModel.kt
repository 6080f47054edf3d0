package app.feed

/**
 * The live chat's view model under the name app.ui2.WalletContentSlot's reply header (kind 11)
 * casts it to: the header hands it to the reply bar (app.ui.screen.ContentLambda kind 20), which
 * knows it as viewmodels.MessageComposerViewModel. Both names stand for WalletViewModel2.
 */
typealias ChatHeaderModel = WalletViewModel2
