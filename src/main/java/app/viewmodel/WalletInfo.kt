package app.viewmodel

/**
 * A wallet as its card in the wallet list shows it (WalletContent2 kind 21): its name ("Wallet"
 * and the name; without one it is the Spark wallet) and when it was made (seconds).
 */
data class WalletInfo(
    val name: String?,
    val createdAt: Long,
)
