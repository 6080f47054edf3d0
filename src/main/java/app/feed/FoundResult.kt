package app.feed

/** A wallet backup the user picked for restoring: when it was made, its wallet id and its seed words. */
data class FoundResult(val createdAt: Long, val walletId: String?, val mnemonic: String)
