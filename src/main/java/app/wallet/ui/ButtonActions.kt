package app.wallet.ui

/** The dialogs' flag writes (kind, state) under the name ComposeContentLambda imports: FlagToggleAction. */
typealias ButtonActions = app.ui2.FlagToggleAction
