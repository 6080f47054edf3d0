package app.feed

/**
 * The wallet's balance state once the wallet is wiped: no wallet, no balance (WalletAction kind 26
 * sets it; like every state but Connected, it shows no balance).
 */
object IdleStatus : ConnectionState()
