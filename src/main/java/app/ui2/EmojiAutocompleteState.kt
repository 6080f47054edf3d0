/*
 * Immutable pair of an integer triggerIndex and a query string, with value equality.
 */
package app.ui2

data class EmojiAutocompleteState(
    val triggerIndex: Int,
    val query: String,
)
