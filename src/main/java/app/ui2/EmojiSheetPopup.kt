/*
 * Shows a reaction picker in a focusable popup and builds every cell through one highlight-aware
 * cell composable. A single choose helper sends the reaction, records it as recent and closes the
 * popup, in that order. Plain emojis come from the recent list followed by a fixed common set, and
 * pack emojis follow on their own rows.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import coil3.compose.AsyncImage

/**
 * The reaction picker of a note's action row, in a popup over the react button: the recent
 * emojis, then the common ones, then the user's pack emojis (shortcode -> image URL). A choice
 * is sent through [onReact] (pack emojis as ":shortcode:"), recorded through [onAddEmoji] and
 * closes the picker; the user's own reactions ([selected]) are highlighted.
 */
@Composable
fun EmojiSheet(
    onReact: (String) -> Unit,
    onDismiss: () -> Unit,
    selected: Set<String>,
    packEmojis: Map<String, String>,
    recentEmojis: List<String>,
    onAddEmoji: (String) -> Unit,
) {
    // Pack picks are recorded in their ":shortcode:" form, the same string that is sent as the
    // reaction.
    val choose: (String) -> Unit = { emoji ->
        onReact(emoji)
        onAddEmoji(emoji)
        onDismiss()
    }
    // The order of the recent list is kept, and any common emoji already in it is dropped from its
    // later place.
    val emojis = (recentEmojis + COMMON_EMOJIS).distinct()
    // The popup anchors at the bottom start of its parent. Dismiss requests from the popup go to
    // onDismiss directly, without sending a reaction.
    Popup(
        alignment = Alignment.BottomStart,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true),
    ) {
        Surface(shape = RoundedCornerShape(14.dp), shadowElevation = 6.dp) {
            Column(Modifier.padding(8.dp)) {
                // With no recent emojis, the 17 common emojis make rows of 6, 6 and 5.
                for (row in emojis.chunked(PER_ROW)) {
                    Row {
                        for (emoji in row) {
                            EmojiCell(emoji in selected, { choose(emoji) }) {
                                Text(text = emoji, fontSize = 22.sp)
                            }
                        }
                    }
                }
                for (row in packEmojis.entries.toList().chunked(PER_ROW)) {
                    Row {
                        for ((shortcode, url) in row) {
                            val reaction = ":$shortcode:"
                            // A pack emoji is highlighted when selected holds either the
                            // colon-wrapped form or the bare shortcode.
                            EmojiCell(reaction in selected || shortcode in selected, { choose(reaction) }) {
                                AsyncImage(model = url, contentDescription = reaction, modifier = Modifier.size(24.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun EmojiCell(highlighted: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    // A highlight is the primary colour at 20% opacity; other cells have no fill.
    val background = if (highlighted) MaterialTheme.colorScheme.primary.copy(alpha = 0.2f) else Color.Transparent
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(background, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

private const val PER_ROW = 6

/**
 * These follow the recent emojis and are deduplicated against them.
 */
private val COMMON_EMOJIS = listOf(
    "🧡", "👍", "👎", "🤙", "🚀", "🤗",
    "😂", "😢", "👨‍💻", "👀", "✅", "🤡",
    "🐸", "💀", "⚡", "🙏", "🍆"
)
