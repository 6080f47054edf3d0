package app.nav

/** The dialogs' flag writes (kind, state; kind 23 clears the state) under the name ComposeContentLambda uses: FlagToggleAction. */
typealias NavActions = app.ui2.FlagToggleAction
