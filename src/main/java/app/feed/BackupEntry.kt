package app.feed

/** A stored wallet backup: mnemonic, optional wallet id and creation time. */
data class BackupEntry(
    val mnemonic: String,
    val walletId: String?,
    val createdAt: Long
)
