package app.ui

/** The top bars' open/close clicks, under the name the chat screens import them by. */
typealias StateToggleLambda = app.wallet.ui.StateToggleLambda
