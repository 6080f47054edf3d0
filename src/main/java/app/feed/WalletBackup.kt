package app.feed

/**
 * A wallet backup the account published to itself (kind 30078, "d" spark-wallet-backup[:id]):
 * when, its decrypted content (the wallet's recovery phrase), and the wallet id from the "d" tag
 * (null for the bare tag).
 */
data class WalletBackup(
    val createdAt: Long,
    val mnemonic: String,
    val walletId: String?,
)
