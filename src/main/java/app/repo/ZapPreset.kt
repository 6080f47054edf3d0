package app.repo

/**
 * Amount is in sats; the message defaults to empty.
 */
data class ZapPreset(val amountSats: Long, val message: String = "")
