package app.repo

/**
 * Amount is in sats; the message is null for a preset without one.
 */
data class ZapPreset(val amountSats: Long, val message: String? = null)
