package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.NostrEvent
import app.nostr2.ProfileData

/** The text a list row shows for its item: a note's text, a profile's name, or the item's own text. */
fun rowLabel(item: Any?): String = when (item) {
    is NostrEvent -> item.content
    is ProfileData -> item.displayName?.takeIf { it.isNotBlank() } ?: item.name?.takeIf { it.isNotBlank() } ?: item.pubkey.take(16)
    null -> ""
    else -> item.toString()
}

/** One row of a plain list: its item's label, a check mark when [selected], a tap hands it on. */
@Composable
fun EntryRow(item: Any?, selected: Boolean = false, divider: Boolean = true, verticalPaddingDp: Int = 12, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = verticalPaddingDp.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            rowLabel(item),
            Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        if (selected) Icon(Icons.Filled.Check, contentDescription = null)
    }
    if (divider) HorizontalDivider()
}
