/*
 * Immutable value grouping a search mode, trigger index and query text.
 */
package app.wallet.ui

data class AutocompleteState(
    val mode: SearchMode,
    val triggerIndex: Int,
    val query: String,
)
