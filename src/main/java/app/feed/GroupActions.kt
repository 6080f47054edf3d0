package app.feed

/**
 * The group whose member a remove button acts on (app.wallet.ui.ContentLambda kind 3 hands it to
 * app.ui2.WalletAction's kind 1 with the relay URL, group id, member, signer and pending removal):
 * the group screens' view model.
 */
typealias GroupActions = GroupViewModel
