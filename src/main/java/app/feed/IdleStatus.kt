package app.feed

/**
 * The wallet's connection state once the wallet is wiped: no wallet, nothing to connect
 * (WalletAction kind 26 sets it; like every state but Connected, it shows no balance).
 */
object IdleStatus : ConnectionState()
