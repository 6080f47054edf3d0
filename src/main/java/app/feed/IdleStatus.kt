package app.feed

/** The remote signer status with no request pending (WalletAction kind 26 resets it when the wallet is wiped). */
object IdleStatus
