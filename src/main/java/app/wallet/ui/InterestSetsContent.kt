/*
 * Renders a scrollable editor for a list of interest sets: a loading row, an empty message, or one
 * block per set, followed by a field for naming a new set. All UI state lives in MutableState
 * holders owned by the caller, and every edit goes out through callbacks, so this composable only
 * reads and writes those holders. Each set block is driven by three shared values: selectedName
 * picks at most one set for the add row, expandedNames holds every open set, and editingSet picks
 * at most one set whose inline hashtag field is open. Buttons clear the matching holder after
 * calling their callback, which closes the row they belong to.
 */
package app.wallet.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nostr2.EventTag
import de.rtard.wisp.R

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun InterestSetsContent(
    loading: Boolean,
    sets: List<EventTag>,
    selectedName: MutableState<String>,
    onSelect: (EventTag, String) -> Unit,
    hashtagInput: MutableState<String>,
    pendingRemovals: MutableState<Set<String>>,
    expandedNames: MutableState<Set<String>>,
    onTagClick: (String) -> Unit,
    editingSet: MutableState<String>,
    editingText: MutableState<String>,
    onRename: (EventTag, String) -> Unit,
    onTagRemove: (EventTag, String) -> Unit,
    onHashtagMore: (String) -> Unit,
    focusRequested: MutableState<Boolean>,
    focusRequester: FocusRequester,
    onSave: (String) -> Unit,
    newSetName: MutableState<String>,
) {
    // The set blocks and the new-set row sit in one scrolling column, so they scroll together.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Loading wins over an empty list. The new-set row at the bottom is drawn in all three
        // states.
        if (loading) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                Spacer(Modifier.size(12.dp))
                Text(text = "Loading interest sets…", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else if (sets.isEmpty()) {
            Text(
                text = stringResource(R.string.no_interest_sets),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        } else {
            // These flags are worked out again from the shared holders on every recomposition. Two
            // sets with the same name would both match and both show as selected or expanded.
            sets.forEach { set ->
                val isSelected = selectedName.value == set.name
                val isExpanded = set.name in expandedNames.value
                val presentTags = set.tags
                val setName = set.name
                if (isSelected) {
                    // The remember and the Unit-keyed effect run once each time this selected row
                    // enters composition. Focus moves to the field when the row first appears, not
                    // on every keystroke.
                    val setFocus = remember { FocusRequester() }
                    LaunchedEffect(Unit) {
                        setFocus.requestFocus()
                    }
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = hashtagInput.value,
                            onValueChange = { hashtagInput.value = it },
                            modifier = Modifier.weight(1f).focusRequester(setFocus),
                            singleLine = true,
                        )
                        // Hands the set and the raw input to onSelect, then clears the input and
                        // selectedName. Clearing selectedName turns this row back into the normal
                        // header on the next recomposition.
                        TextButton(
                            onClick = {
                                onSelect(set, hashtagInput.value)
                                hashtagInput.value = ""
                                selectedName.value = ""
                            },
                        ) {
                            Text("+")
                        }
                        // Only adds the set's name to pendingRemovals. selectedName is left as it
                        // is, so the add row stays open.
                        IconButton(
                            onClick = { pendingRemovals.value = pendingRemovals.value + setName },
                            modifier = Modifier.size(32.dp),
                        ) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                } else {
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The arrow shows expansion only in the unselected header; the selected
                        // row replaces this header entirely.
                        Icon(
                            if (isExpanded) Icons.Default.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = if (isExpanded) "Collapse" else "Expand",
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        Spacer(Modifier.width(6.dp))
                        // Tap toggles the hashtag list; long press opens the add-hashtag row.
                        Text(
                            text = set.title,
                            modifier = Modifier.weight(1f).combinedClickable(
                                onLongClick = {
                                    selectedName.value = set.name
                                    hashtagInput.value = ""
                                },
                                onClick = {
                                    expandedNames.value = if (isExpanded) {
                                        // For example, with expandedNames {"a"}, a tap on "a"
                                        // gives {}, and a tap on "b" gives {"a","b"}. Several sets
                                        // can be open at once.
                                        expandedNames.value - setName
                                    } else {
                                        expandedNames.value + setName
                                    }
                                },
                            ),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // "View" is offered only when the set has tags, and it passes just the set
                        // name to onTagClick.
                        if (presentTags.isNotEmpty()) {
                            TextButton(
                                onClick = { onTagClick(setName) },
                                modifier = Modifier.heightIn(min = 32.dp),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                            ) {
                                Text("View", style = MaterialTheme.typography.labelMedium)
                            }
                        }
                        // The add icon appears only on an expanded set. It points editingSet at
                        // this set and clears the old text, which opens the inline field below.
                        // Any other set's field closes, because editingSet holds a single name.
                        if (isExpanded) {
                            IconButton(
                                onClick = {
                                    editingSet.value = setName
                                    editingText.value = ""
                                },
                                modifier = Modifier.size(32.dp),
                            ) {
                                Icon(Icons.Default.Add, contentDescription = "Add hashtag")
                            }
                        }
                    }
                }
                // Tags and the inline field show for a set that is selected or expanded. The field
                // also needs editingSet to match, so a selected set that was never given the add
                // action shows only its tags.
                if (isSelected || isExpanded) {
                    if (editingSet.value == setName) {
                        // As with the add row, focus is requested once when this field enters
                        // composition.
                        val editFocus = remember { FocusRequester() }
                        LaunchedEffect(Unit) {
                            editFocus.requestFocus()
                        }
                        Row(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            OutlinedTextField(
                                value = editingText.value,
                                onValueChange = { editingText.value = it },
                                modifier = Modifier.weight(1f).focusRequester(editFocus),
                                placeholder = { Text("hashtag") },
                                singleLine = true,
                            )
                            Spacer(Modifier.width(8.dp))
                            // Calls onRename with the set and the typed text, then clears both
                            // holders, which removes this row. The button stays disabled for blank
                            // input, so "" or "  " never reaches onRename.
                            TextButton(
                                onClick = {
                                    onRename(set, editingText.value)
                                    editingText.value = ""
                                    editingSet.value = ""
                                },
                                enabled = editingText.value.isNotBlank(),
                            ) {
                                Text("✓")
                            }
                        }
                    }
                    // An open set with no tags shows a hint instead of an empty FlowRow.
                    if (presentTags.isEmpty()) {
                        Text(
                            text = stringResource(R.string.no_hashtags_yet),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier.padding(start = 12.dp, bottom = 4.dp),
                        )
                    } else {
                        // FlowRow wraps the tag chips onto as many lines as the width needs.
                        FlowRow(
                            modifier = Modifier.padding(start = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(3.dp),
                        ) {
                            // Tapping a chip's body calls onHashtagMore with the tag text. The
                            // close icon has its own clickable, which handles taps on the icon
                            // itself and calls onTagRemove with the set and tag.
                            presentTags.forEach { tag ->
                                Surface(
                                    onClick = { onHashtagMore(tag) },
                                    shape = RoundedCornerShape(8.dp),
                                ) {
                                    Row(
                                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Text(
                                            text = tag,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                        Icon(
                                            Icons.Default.Close,
                                            contentDescription = null,
                                            modifier = Modifier.padding(start = 4.dp).size(18.dp).clickable { onTagRemove(set, tag) },
                                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // This gap is added after every set block, whatever its state.
                Spacer(Modifier.size(6.dp))
            }
        }
        // While focusRequested is true, the effect stays in composition and requests focus once.
        // It runs after composition is applied, so focusRequester is already attached to the
        // new-set field below. The OK button resets the flag to false, so setting it to true again
        // re-enters composition and asks for focus again.
        if (focusRequested.value) {
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
        Spacer(Modifier.size(4.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // This field is tied to the caller's focusRequester, not a local one, so the caller
            // can move focus here through focusRequested.
            OutlinedTextField(
                value = newSetName.value,
                onValueChange = { newSetName.value = it },
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                placeholder = { Text("New interest set") },
                singleLine = true,
            )
            Spacer(Modifier.width(8.dp))
            // Enabled only for non-blank text. On click it passes the name to onSave, empties the
            // field and clears focusRequested, so the next request to focus this field works
            // again.
            TextButton(
                onClick = {
                    onSave(newSetName.value)
                    newSetName.value = ""
                    focusRequested.value = false
                },
                enabled = newSetName.value.isNotBlank(),
            ) {
                Text("OK")
            }
        }
    }
}
