/*
 * UiState holding one failure message; data-class equality compares only that message.
 */
package app.wallet.ui

data class Failure(val message: String) : UiState()
