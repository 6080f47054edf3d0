/*
 * Draws the clickable row that stands in for a run of collapsed thread replies. It is indented to
 * their depth, shows how many are hidden, and calls onExpand on a tap.
 */
package app.ui

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.thread.CollapsedReplies
import de.rtard.wisp.R

@Composable
fun ThreadContinue(collapsed: CollapsedReplies, onExpand: () -> Unit, modifier: Modifier) {
    val indent = threadIndent(collapsed.depth)
    val lineColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
    // Because clickable comes before padding, the whole padded row, indent included, takes the
    // tap. threadLines, applied before padding, gets the full unpadded row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .threadLines(true, indent, lineColor, true)
            .clickable(onClick = onExpand)
            .padding(start = indent, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ThreadContinueIcon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(6.dp))
        val count = collapsed.hiddenCount
        // Count is passed twice: once to pick the plural form and once as the format argument
        // shown in the text.
        Text(
            text = pluralStringResource(R.plurals.thread_continue, count, count),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
