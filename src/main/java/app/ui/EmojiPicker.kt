/*
 * Shows a bottom sheet where the user picks several emojis and custom emojis and hands them back
 * in one batch. Custom emojis (shortcode to image URL) and the built-in emojiCategories are
 * flattened into one list of headers and entries for a LazyColumn. A second map, from category
 * index to flat position, lets a tab scroll to its section and lets the scroll position choose the
 * highlighted tab. Taps collect choices in pickedUp until "Add Placed Emojis" passes them to
 * onAddEmojis and hides the sheet. When onCustomEmojiSelected is given, a tapped custom emoji goes
 * straight to that callback instead of being collected.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.CustomEmoji
import app.ui2.Emoji as EmojiEntry
import app.ui2.EmptyBase
import app.ui2.Header
import kotlinx.coroutines.launch

/**
 * Add Emojis sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEmojisSheet(
    currentEmojis: List<String>,
    onAddEmojis: (List<String>) -> Unit,
    onDismiss: () -> Unit,
    customEmojis: Map<String, String> = emptyMap(),
    onCustomEmojiSelected: ((String) -> Unit)? = null,
) {
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Holds picked unicode emojis and custom shortcodes together; Set.plus keeps insertion order,
    // so onAddEmojis receives them in the order they were picked, and tapping a picked item again
    // removes it.
    var pickedUp by remember { mutableStateOf(emptySet<String>()) }
    val categories = remember { emojiCategories }
    // Emojis already in currentEmojis are drawn highlighted and cannot be tapped; the set is
    // rebuilt only when currentEmojis changes.
    val alreadyAdded = remember(currentEmojis) { currentEmojis.toSet() }
    var selectedTab by remember { mutableStateOf(0) }
    val listState = rememberLazyListState()
    var showCreate by remember { mutableStateOf(false) }

    val hasCustom = customEmojis.isNotEmpty()
    // Categories shift by one when the "Custom" section is shown first
    val categoryOffset = if (hasCustom) 1 else 0

    // Flatten: build list items for LazyColumn
    val flatItems = remember(
        categories, customEmojis, hasCustom
    ) {
        // Example with two custom emojis and categories A (three emojis) and B: Header(0,"Custom")
        // at 0, custom entries at 1 and 2, Header(1,A) at 3, A's emojis at 4 to 6, Header(2,B) at
        // 7. Each header's categoryIndex equals its tab index, with categoryOffset making room for
        // the Custom section.
        buildList<EmptyBase> {
            if (hasCustom) {
                add(Header(0, "Custom"))
                customEmojis.entries.forEachIndexed { i, (shortcode, url) -> add(CustomEmoji(i, shortcode, url)) }
            }
            categories.forEachIndexed { catIndex, category ->
                val headerIndex = catIndex + categoryOffset
                add(Header(headerIndex, category.name))
                category.emojis.forEachIndexed { emojiIdx, emoji ->
                    add(EmojiEntry(headerIndex, emojiIdx, emoji))
                }
            }
        }
    }

    // Header index → flat index for jumping
    val headerIndexMap = remember(
        flatItems
    ) {
        // For the example above this yields {0=0, 1=3, 2=7}, the flat position of each header
        // keyed by category index.
        flatItems.mapIndexedNotNull { index, item ->
            if (item is Header) item.categoryIndex to index else null
        }.toMap()
    }

    // The active category is the last header at or above the first visible item, or 0 when there
    // is none. Example: with headers at 0 and 4 and first visible item 6, the active category is
    // 1. derivedStateOf recomposes only when this result changes, not on every scroll frame; it is
    // built again when headerIndexMap changes (custom emojis appearing or going).
    val selectedCategory by remember(headerIndexMap) { derivedStateOf {
        val firstVisible = listState.firstVisibleItemIndex
        // Walk headerIndexMap to find which category we're closest to
        headerIndexMap
            .filter { it.value <= firstVisible }
            .maxByOrNull { it.value }?.key ?: 0
    } }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.88f),
        ) {
            Text(
                "Add Emojis",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            )

            // selectedTabIndex follows the scroll-derived selectedCategory, so the highlight also
            // moves when the list is scrolled by hand. The keys run from 0 to n-1 with no gaps, so
            // after sorting each tab sits at the position equal to its category index.
            ScrollableTabRow(selectedTabIndex = selectedCategory, edgePadding = 12.dp) {
                headerIndexMap.keys.sorted().forEach { categoryIndex ->
                    Tab(
                        selected = selectedCategory == categoryIndex,
                        onClick = {
                            selectedTab = categoryIndex
                            scope.launch { listState.animateScrollToItem(headerIndexMap.getValue(categoryIndex)) }
                        },
                        text = {
                            Text(if (hasCustom && categoryIndex == 0) "Custom" else categories[categoryIndex - categoryOffset].name)
                        },
                    )
                }
            }

            LazyColumn(
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // Items are addressed by flat position with no keys, so flatItems alone decides
                // both what is drawn and where each tab jumps.
                items(count = flatItems.size) { flatIndex ->
                    when (val item = flatItems[flatIndex]) {
                        is Header -> {
                            Text(
                                text = item.name,
                                style = MaterialTheme.typography.labelLarge,
                                modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                            )
                        }
                        is CustomEmoji -> {
                            val shortcode = item.name
                            val isPlaced = shortcode in pickedUp
                            ImageContent(
                                model = item.url,
                                contentDescription = ":$shortcode:",
                                modifier = Modifier.size(24.dp).clickable {
                                    // With a callback, the shortcode goes out at once and pickedUp
                                    // is left untouched; without one, the shortcode is toggled in
                                    // pickedUp like a regular emoji.
                                    val onSelected = onCustomEmojiSelected
                                    if (onSelected != null) {
                                        onSelected(shortcode)
                                    } else {
                                        pickedUp = if (isPlaced) pickedUp - shortcode else pickedUp + shortcode
                                    }
                                },
                            )
                        }
                        is EmojiEntry -> {
                            val emoji = item.emoji
                            val isAdded = emoji in alreadyAdded
                            val isPlaced = emoji in pickedUp
                            Text(
                                emoji,
                                style = MaterialTheme.typography.headlineSmall,
                                color = if (isAdded || isPlaced) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.clickable(enabled = !isAdded) {
                                    pickedUp = if (isPlaced) pickedUp - emoji else pickedUp + emoji
                                }.padding(4.dp),
                            )
                        }
                        else -> {}
                    }
                }
            }

            // Bottom bar
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                OutlinedButton(
                    onClick = { showCreate = true },
                    modifier = Modifier.weight(1f),
                ) {
                    Text("Other Emoji")
                }
                // onAddEmojis runs first with the picked list; invokeOnCompletion then calls
                // onDismiss after the hide animation, whether it finishes or is cancelled. The
                // button stays disabled while nothing is picked.
                Button(
                    onClick = {
                        onAddEmojis(pickedUp.toList())
                        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                    },
                    enabled = pickedUp.isNotEmpty(),
                    modifier = Modifier.weight(1f),
                ) {
                    Text("Add Placed Emojis")
                }
            }
        }
    }

    if (showCreate) {
        // Remembered inside the if block, so the text is dropped when the dialog closes and starts
        // empty on the next open.
        var emojiInput by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showCreate = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val emoji = emojiInput.trim()
                        if (emoji.isNotEmpty()) pickedUp = pickedUp + emoji
                        showCreate = false
                    },
                ) {
                    Text("Add")
                }
            },
            dismissButton = {
                TextButton(onClick = { showCreate = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Add emoji") },
            text = {
                OutlinedTextField(
                    value = emojiInput,
                    onValueChange = { emojiInput = it },
                    singleLine = true,
                )
            },
        )
    }
}
