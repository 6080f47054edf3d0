/*
 * Draws an emoji grid for a popup: plain emojis as text and custom emojis as images, each in the
 * same round cell. Every tap goes through one shared helper that gives a haptic tick, hands over
 * the value and then asks the popup to close. An optional clear button follows the grid.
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * The content of EmojiSheet.emojiPicker's popup: the recent emojis first, then [emojis], then the
 * custom emojis ([resolvedEmojis]: shortcode -> image URL). A tap gives a haptic tick through
 * [themeState] (the popup's HapticFeedback), hands the emoji to [onSelect] (a custom one as
 * ":shortcode:" to [onSelectCustom] when given, else to [onSelect]) and closes the popup. With
 * [onClear] a clear button removes the current choice.
 */
@Composable
internal fun EmojiPickerContent(
    emojis: List<String>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    onClear: (() -> Unit)?,
    recentEmojis: Set<String>,
    themeState: Any?,
    onSelectCustom: ((String) -> Unit)?,
    resolvedEmojis: Map<String, String>,
) {
    // The parameter is typed Any?, so the safe cast gives null for anything that is not a
    // HapticFeedback, and taps then work without the tick.
    val haptic = themeState as? HapticFeedback
    // The order is tick, then delivery, then dismissal, so the chosen value reaches its target
    // before the popup is asked to close.
    val choose: (String, (String) -> Unit) -> Unit = { emoji, target ->
        haptic?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        target(emoji)
        onDismiss()
    }
    // distinct keeps the first occurrence, so an emoji that is both recent and in emojis appears
    // once, at its recent position: recent {"👍"} and emojis ["🧡","👍"] give ["👍","🧡"].
    val all = (recentEmojis.toList() + emojis).distinct()
    Surface(shape = RoundedCornerShape(14.dp), shadowElevation = 6.dp) {
        Column(Modifier.padding(8.dp)) {
            // chunked makes rows of six with a shorter last row: 17 emojis give rows of 6, 6 and
            // 5, and an empty list draws no rows.
            for (row in all.chunked(EMOJIS_PER_ROW)) {
                Row {
                    for (emoji in row) {
                        EmojiPickerCell({ choose(emoji, onSelect) }) {
                            Text(text = emoji, fontSize = 22.sp)
                        }
                    }
                }
            }
            // Custom emojis always start on a new row rather than filling the last plain row, and
            // they follow the map's iteration order.
            for (row in resolvedEmojis.entries.toList().chunked(EMOJIS_PER_ROW)) {
                Row {
                    for ((shortcode, url) in row) {
                        val reaction = ":$shortcode:"
                        // The shortcode is wrapped in colons whichever callback receives it;
                        // onSelect is the fallback when no custom handler is given.
                        EmojiPickerCell({ choose(reaction, onSelectCustom ?: onSelect) }) {
                            AsyncImage(model = url, contentDescription = reaction, modifier = Modifier.size(24.dp))
                        }
                    }
                }
            }
            // Clear skips the choose helper, so it gives no haptic tick, and it calls onClear
            // before dismissing.
            if (onClear != null) {
                TextButton(onClick = {
                    onClear()
                    onDismiss()
                }) {
                    Text("Clear")
                }
            }
        }
    }
}

/**
 * Unlike EmojiSheet's cell, this one has no highlight state and always fills with the surface
 * colour.
 */
@Composable
private fun EmojiPickerCell(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(MaterialTheme.colorScheme.surface, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Both grids use this row width.
 */
private const val EMOJIS_PER_ROW = 6
