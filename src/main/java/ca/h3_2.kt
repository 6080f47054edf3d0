package ca

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import joins.compose.callComposable
import wb.m3_2

/**
 * The post editor's custom emoji shortcodes: [b] finds the shortcode typed before the cursor, [a]
 * offers the account's emoji ([emojis]: shortcode to image URL) whose shortcode starts with it.
 */
object h3_2 {
    /** The ':shortcode' word that ends at the cursor (a ':' at a word's start, at least one letter after it), or null. */
    @JvmStatic
    fun b(value: TextFieldValue): m3_2? {
        val text = value.text
        val end = value.selection.start.coerceIn(0, text.length)
        var i = end - 1
        while (i >= 0 && !text[i].isWhitespace() && text[i] != ':') i--
        if (i < 0 || text[i] != ':' || (i > 0 && !text[i - 1].isWhitespace())) return null
        val query = text.substring(i + 1, end)
        if (query.isEmpty()) return null
        return m3_2(i, query)
    }

    /** A row of the matching emoji (image and shortcode); a tap hands the shortcode to [onPick]. */
    @JvmStatic
    fun a(query: String, emojis: Map<*, *>?, onPick: Function1<Any?, Any?>, modifier: Modifier?, composer: Composer, changed: Int) {
        callComposable(composer) {
            val matches = emojis.orEmpty().keys.map { it.toString() }
                .filter { it.startsWith(query, ignoreCase = true) }.sorted()
            if (matches.isNotEmpty()) {
                Row(
                    (modifier ?: Modifier).horizontalScroll(rememberScrollState()).padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    for (code in matches) {
                        AssistChip(
                            onClick = { onPick(code) },
                            label = { Text(":$code:") },
                            leadingIcon = {
                                AsyncImage(model = emojis?.get(code)?.toString(), contentDescription = code, modifier = Modifier.size(20.dp))
                            },
                        )
                    }
                }
            }
        }
    }
}
