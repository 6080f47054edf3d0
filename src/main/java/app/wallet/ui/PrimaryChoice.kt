package app.wallet.ui

/** A choice for the first handler (see [SelectionChoice]). */
data class PrimaryChoice(override val value: Any?) : SelectionChoice()
