/*
 * Applies an EventTag to two string holders when invoked: kind 0 copies name and value, while
 * other kinds toggle the name and clear the subtitle.
 */
package app.wallet.ui

import app.nostr2.EventTag

class SuggestionToggleAction(
    val suggestion: EventTag,
    val textState: f1.y0<String?>,
    val subtitleState: f1.y0<String?>,
    val kind: Int,
) : be.a_2<Unit> {
    override fun invoke() {
        if (kind == 0) {
            textState.value = suggestion.name
            subtitleState.value = suggestion.value
        } else {
            val selected = textState.value
            val item = suggestion.name
            // Repeating the same name clears it: "x" then "x" leaves null.
            textState.value = if (selected == item) null else item
            subtitleState.value = ""
        }
    }
}
