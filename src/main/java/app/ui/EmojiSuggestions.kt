/*
 * Shows a panel of emoji buttons for a `:shortcode` query and edits the text field when one is
 * picked. findShortcodeQuery reads the text before the cursor and returns the colon position and
 * the query. replaceShortcode takes that colon position and swaps the span from the colon up to
 * the cursor for `:shortcode:` plus a space. The replace step must get the same TextFieldValue the
 * query was found in, because it reads the cursor again to find where the span ends.
 */
package app.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.nostr.RadixHelper
import app.ui2.EmojiAutocompleteState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EmojiSuggestions(
    query: String,
    resolvedEmojis: Map<String, String>,
    onSelect: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The query and keys are compared in lowercase. An empty query keeps the first 12 entries in the
    // map's iteration order.
    val filtered = remember(query, resolvedEmojis) {
        val lowerQuery = query.lowercase()
        resolvedEmojis.entries
            .filter { lowerQuery.isEmpty() || it.key.lowercase().contains(lowerQuery) }
            .take(12)
    }

    // When no key matches, the composable emits nothing, so the panel disappears.
    if (filtered.isEmpty()) return

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp),
        shape = RoundedCornerShape(8.dp),
        tonalElevation = 3.dp,
        shadowElevation = 2.dp
    ) {
        // Rows hold at most six buttons, so the twelve entries kept above fill at most two rows.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp),
            maxItemsInEachRow = 6
        ) {
            for (entry in filtered) {
                val shortcode = entry.key
                val url = entry.value
                // A click passes the shortcode and its URL to the caller, which performs the text
                // edit.
                TextButton(
                    onClick = { onSelect(shortcode, url) },
                    contentPadding = PaddingValues(
                        horizontal = 4.dp,
                        vertical = 2.dp
                    )
                ) {
                    EmojiImage(
                        shortcode = shortcode,
                        imageUrl = url,
                        size = 24.dp
                    )
                }
            }
        }
    }
}

/**
 * Find the active `:shortcode` query at cursor position.
 * Returns the colon position and the query text (without the colon).
 */
fun findShortcodeQuery(tfv: TextFieldValue): EmojiAutocompleteState? {
    val text = tfv.text
    val cursor = tfv.selection.start
    // With the cursor at the start there is no text before it to scan.
    if (cursor == 0 || text.length == 0) return null

    // Walk backwards from cursor to find ':'
    var colonPos = -1
    // The scan stops at the first colon or at the first newline or boundary character. For
    // example, "hi :sm" with the cursor at 6 finds the colon at 3.
    for (i in cursor - 1 downTo 0) {
        val c = text.get(i)
        if (c == ':') {
            colonPos = i
            break
        }
        if (RadixHelper.isBoundaryChar(c) || c == '\n') break
    }

    if (colonPos < 0) return null

    // This is empty when the cursor sits right after the colon. The empty query then shows the
    // first entries unfiltered.
    val query = text.substring(colonPos + 1, cursor)

    // Reject queries containing spaces, newlines or another colon
    if (query.contains(' ') || query.contains('\n') || query.contains(':'))
        return null

    return EmojiAutocompleteState(colonPos, query)
}

/**
 * Replace the `:query` text at [colonPos] in the [tfv] with `:shortcode:`.
 */
fun replaceShortcode(tfv: TextFieldValue, colonPos: Int, shortcode: String): TextFieldValue {
    val text = tfv.text
    val cursor = tfv.selection.start
    val before = text.substring(0, colonPos)
    val after = if (cursor < text.length) text.substring(cursor) else ""
    val inserted = ":" + shortcode + ":"
    // For example, "hi :sm" with the cursor at 6, colonPos 3 and shortcode "smile" becomes "hi
    // :smile: " with the cursor at 3 + 7 + 1 = 11.
    val newText = before + inserted + " " + after
    val newCursor = colonPos + inserted.length + 1 // +1 for the space
    return TextFieldValue(newText, TextRange(newCursor))
}
