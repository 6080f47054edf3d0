package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable

/**
 * EmojiSuggestions (EmojiSuggestions.kt) under the class name and with the explicit composer that
 * its compiled restart lambda (app.ui2.DeferredCall kind 0) calls it by: the custom emoji whose
 * shortcode holds [query], a tap hands (shortcode, url) to [onSelect].
 */
object EmojiSuggestionKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun EmojiSuggestions(
        query: String,
        resolvedEmojis: Map<*, *>,
        onSelect: Function2<*, *, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        EmojiSuggestions(query, resolvedEmojis as Map<String, String>, onSelect as (String, String) -> Unit, modifier)
    }
}
