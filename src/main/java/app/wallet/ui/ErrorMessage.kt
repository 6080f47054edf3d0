package app.wallet.ui

/**
 * A failure to show: the message text as it stands.
 */
data class ErrorMessage(val message: String)
