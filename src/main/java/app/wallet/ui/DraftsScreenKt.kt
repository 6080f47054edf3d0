package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
}
