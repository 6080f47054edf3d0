package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/** Parts of the drafts screen, with an explicit composer, under the class name the compiled callers use. */
object DraftsScreenKt {
    /** How the scheduled posts' times are shown ("Mar 5, 2025 14:30"). */
    @JvmField
    val dateTimeFormat: java.text.SimpleDateFormat = java.text.SimpleDateFormat("MMM d, yyyy HH:mm", java.util.Locale.getDefault())

    /** The scheduled posts (app.wallet.ui.ScheduledList, in DraftLists.kt). */
    @JvmStatic
    fun ScheduledList(scheduled: List<*>, loading: Boolean?, profile: app.nostr2.ProfileData?, onPostNow: Function1<*, *>, composer: Composer, changed: Int) =
        app.wallet.ui.ScheduledList(scheduled, loading, profile, onPostNow, composer, changed)

    /** The drafts (app.wallet.ui.DraftList, in DraftLists.kt). */
    @JvmStatic
    fun DraftList(drafts: List<*>, profile: app.nostr2.ProfileData?, onEditDraft: Function1<*, *>, onDeleteDraft: Function1<*, *>, composer: Composer, changed: Int) =
        app.wallet.ui.DraftList(drafts, profile, onEditDraft, onDeleteDraft, composer, changed)

    /** A section: its [title] above [content] (a composable lambda of (composer, changed)). */
    @Suppress("UNCHECKED_CAST")
    fun DraftSection(content: Any, title: String, composer: Composer, changed: Int) {
        val body = content as (Composer, Int) -> Any?
        callComposable(composer) {
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                body(currentComposer, 0)
            }
        }
    }

    /**
     * The drafts screen (app.ui2.DispatchLambda kind 4; its compiled body is not in the tree): a
     * back button ([onBack]) and the title, then [vm]'s drafts, one row each: a tap on the text hands
     * the draft to [onEdit], its buttons hand it to [onPublish] and [onSchedule].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun DraftsScreen(vm: app.feed.DraftsViewModel, onBack: Function0<*>, onEdit: Function1<*, *>, onPublish: Function1<*, *>, onSchedule: Function1<*, *>, profileData: app.nostr2.ProfileData?, composer: Composer, changed: Int) =
        callComposable(composer) {
            val edit = onEdit as (Any?) -> Any?
            val publish = onPublish as (Any?) -> Any?
            val schedule = onSchedule as (Any?) -> Any?
            val drafts by vm.draftPreviews.collectAsState()
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(horizontal = 8.dp)) {
                    TextButton(onClick = { onBack.invoke() }) { Text("Back") }
                    Text("Drafts", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 12.dp))
                }
                for (draft in drafts) {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(draft.content, Modifier.fillMaxWidth().clickable { edit(draft) }, maxLines = 3)
                        Row {
                            TextButton(onClick = { publish(draft) }) { Text("Publish") }
                            TextButton(onClick = { schedule(draft) }) { Text("Schedule") }
                        }
                    }
                }
            }
        }
}
