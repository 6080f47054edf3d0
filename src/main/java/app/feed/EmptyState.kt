package app.feed

/**
 * The wallet page shown when no wallet is set up (SettingsActionLambda and WalletAction kind 7
 * push it; Java reads EmptyState.INSTANCE).
 */
object EmptyState : WalletEvent()
