package app.wallet.ui

/** A choice for the second handler (see [SelectionChoice]). */
data class SecondaryChoice(override val value: Any?) : SelectionChoice()
