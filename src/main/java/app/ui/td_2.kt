/*
 * Exposes two relay group detail rows as static calls that take a composer. d and e each run a
 * private composable through callComposable with that composer, and neither uses its changed
 * argument. Both rows fill the width with 16dp horizontal and 8dp vertical padding.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.repo.GroupPreview
import joins.compose.callComposable

/** The relay group detail's rows (ContentLambda3 kinds 8 and 9), with an explicit composer. */
object td_2 {
    /** One access flag of the group: its icon, then its label over its description. */
    @JvmStatic
    fun d(icon: ImageVector, label: String, description: String, composer: Composer, changed: Int) {
        callComposable(composer) { FlagRow(icon, label, description) }
    }

    /** The group's summary: its name (or id), its description and how many members it has. */
    @JvmStatic
    fun e(group: GroupPreview, composer: Composer, changed: Int) {
        callComposable(composer) { GroupSummaryRow(group) }
    }

    /**
     * A 20dp icon tinted onSurfaceVariant, then a 12dp gap, then the label over its description.
     * The icon has no content description, so the label is the text read out.
     */
    @Composable
    private fun FlagRow(icon: ImageVector, label: String, description: String) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(label, style = MaterialTheme.typography.bodyMedium)
                Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    @Composable
    private fun GroupSummaryRow(group: GroupPreview) {
        // metadata may be null, and every read below goes through ?., so a group without metadata
        // still shows a row.
        val metadata = group.metadata
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The title is a non-blank name, else groupId, else an empty string. For example, name
            // "  " with groupId "abc" shows "abc". It stays on one line and is ellipsized.
            Text(
                metadata?.name?.takeIf { it.isNotBlank() } ?: metadata?.groupId ?: "",
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The description appears only when it is present and not blank, cut to two lines.
            metadata?.about?.takeIf { it.isNotBlank() }?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // The count is the size of group.members, so an empty list shows "0 members".
            Text(
                "${group.members.size} members",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
