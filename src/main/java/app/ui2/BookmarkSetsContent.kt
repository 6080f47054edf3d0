/*
 * Draws the bookmark-set checklist for one item, and only reports changes: ticks go out through
 * the callbacks and the checked states come back in through the constructor. Only nameInput is
 * written here, and the caller also holds it. invoke wraps Body in callComposable, and Body casts
 * the erased callbacks to their string signatures before drawing.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nostr2.BookmarkSet
import joins.compose.callComposable

/**
 * Body of the bookmark sets sheet for one item: the plain bookmark (checked when [bookmarked],
 * toggled through [onToggleBookmark]), one row per bookmark set (checked when the set holds the
 * item; ticking adds it, unticking removes it, by the set's d tag), and a field to create a new
 * set from [nameInput]'s text (cleared after creating).
 */
class BookmarkSetsContent(
    private val onToggleBookmark: Function1<*, *>?,
    private val itemId: String?,
    private val bookmarkSets: List<*>,
    private val bookmarked: Boolean,
    private val onRemoveFromSet: Function2<*, *, *>,
    private val onAddToSet: Function2<*, *, *>,
    private val onCreateSet: Function1<*, *>,
    private val nameInput: MutableState<*>,
) : (Composer, Int) -> Unit {
    /**
     * The changed flags are not checked, so each invoke composes Body rather than skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) { Body() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body() {
        // Without an item id nothing is emitted, not even the new-list field.
        val id = itemId ?: return
        val toggle = onToggleBookmark as ((String) -> Any?)?
        val add = onAddToSet as (String, String) -> Any?
        val remove = onRemoveFromSet as (String, String) -> Any?
        val create = onCreateSet as (String) -> Any?
        val name = nameInput as MutableState<String>
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Without a toggle callback, the plain bookmark row and its divider are left out.
            if (toggle != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().clickable { toggle(id) }
                ) {
                    // Both the row and the checkbox ignore the new checked value and just call
                    // toggle. The box changes only when a new bookmarked value comes back in.
                    Checkbox(checked = bookmarked, onCheckedChange = { toggle(id) })
                    Text("Bookmarks")
                }
                HorizontalDivider()
            }
            // The list is capped at 320dp tall and scrolls past that, so many sets do not push the
            // create field further down.
            LazyColumn(modifier = Modifier.heightIn(max = 320.dp)) {
                items(bookmarkSets.map { it as BookmarkSet }) { set ->
                    val inSet = id in set.eventIds
                    // inSet is read at composition. Example: with id "e1" and set.eventIds holding
                    // "e1", a tap calls remove(dTag, "e1"); otherwise it calls add(dTag, "e1").
                    val onChange = { if (inSet) remove(set.dTag, id) else add(set.dTag, id) }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable { onChange() }
                    ) {
                        Checkbox(checked = inSet, onCheckedChange = { onChange() })
                        // A set with a blank name shows its d tag, so name "" with d tag "reading"
                        // shows "reading".
                        Text(set.name.ifBlank { set.dTag })
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { Text("New list") },
                    singleLine = true,
                    modifier = Modifier.weight(1f)
                )
                // The button is disabled for blank text such as "  ". Text like " Trips " is
                // created as "Trips", and the field is cleared after create returns.
                TextButton(
                    onClick = {
                        create(name.value.trim())
                        name.value = ""
                    },
                    enabled = name.value.isNotBlank()
                ) { Text("Create") }
            }
        }
    }
}
