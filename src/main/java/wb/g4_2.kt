package wb

/**
 * app.wallet.ui.PostEditorContent's suggestion card, built as (payload, kind, context): kind 5 of
 * app.ui2.WalletContent2 draws the composer's mention suggestions (the state of candidates, the
 * composer's view model) in a card under the text field.
 */
typealias g4_2 = app.ui2.WalletContent2
