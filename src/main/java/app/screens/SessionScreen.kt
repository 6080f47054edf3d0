/*
 * Builds the drafts screen from the view model's draft previews: a header row with Back and a
 * title, a notice when there are none, and a lazy list of drafts, each with a Delete button. The
 * untyped open and delete callbacks are cast to take any value. The whole body is wrapped as a
 * composable lambda and called directly with the caller's composer, so collectAsState subscribes
 * within that composition.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.DraftsViewModel
import app.nostr2.DraftPreview
import app.nostr2.ProfileData

/**
 * The drafts screen, called with the caller's composer: the account's drafts, newest first. A tap
 * opens a draft in the composer ([onOpen] gets the draft), "Delete" hands its d tag to [onDelete];
 * [onDeleteScheduled] is the scheduled notes' delete (by id), [onBack] leaves the screen.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SessionScreen(
    session: DraftsViewModel,
    onBack: Function0<*>,
    onOpen: Function1<*, *>,
    onDelete: Function1<*, *>,
    onDeleteScheduled: Function1<*, *>,
    profile: ProfileData?,
    composer: Composer,
    changed: Int,
) {
    // The casts are unchecked, so a wrong argument type fails only when a tap calls the callback.
    val open = onOpen as (Any?) -> Any?
    val delete = onDelete as (Any?) -> Any?
    val content: @Composable () -> Unit = {
        val drafts by session.draftPreviews.collectAsState()
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton(onClick = { onBack() }) { Text("Back") }
                // The display name is appended only when both profile and its displayName are
                // non-null, giving for example "Drafts (name)"; otherwise the title is just
                // "Drafts".
                Text("Drafts" + (profile?.displayName?.let { " ($it)" } ?: ""), Modifier.weight(1f).padding(12.dp))
            }
            // The notice sits above the list and does not replace it; the list is simply empty
            // then.
            if (drafts.isEmpty()) Text("No drafts", Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                // Items are keyed by draft id, so ids must be unique, because LazyColumn rejects
                // repeated keys.
                items(drafts, key = { it.id }) { draft: DraftPreview ->
                    Row(Modifier.fillMaxWidth().clickable { open(draft) }.padding(12.dp)) {
                        // Only the first 200 characters of a draft's content are shown.
                        Text(draft.content.take(200), Modifier.weight(1f))
                        // Delete passes the second entry of the first tag that has at least two
                        // entries and starts with "d", so a tag of ["d", "x"] sends "x". With no
                        // such tag the draft's id is sent instead.
                        TextButton(onClick = {
                            delete(draft.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: draft.id)
                        }) { Text("Delete") }
                    }
                    // A divider follows every draft row.
                    HorizontalDivider()
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
