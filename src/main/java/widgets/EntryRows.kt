package widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nostr2.BookmarkSet
import app.repo.EventRepository2
import de.rtard.wisp.R
import joins.compose.callComposable

/** The bookmark set list's row (app.wallet.ui.ListItemContent kind 1), with an explicit composer. */
object EntryRows {
    /**
     * One bookmark set: its name and how many notes, articles and hashtags it holds; a click opens
     * it, the menu button opens its options, a long click runs [onLongClick]. [version] is the
     * list's version that the caller reads during composition, so the row is drawn again when the
     * repository's events change; [repository] is where the set's notes are read from.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun entryRow(
        set: BookmarkSet,
        @Suppress("UNUSED_PARAMETER") repository: EventRepository2,
        @Suppress("UNUSED_PARAMETER") version: Int,
        onClick: () -> Any?,
        onOptions: () -> Any?,
        onLongClick: () -> Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = callComposable(composer) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = { onClick() }, onLongClick = { onLongClick() })
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = set.name.ifEmpty { set.dTag }, style = MaterialTheme.typography.bodyLarge)
                Text(
                    text = (set.eventIds.size + set.coordinates.size + set.hashtags.size).toString(),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            IconButton(onClick = { onOptions() }) {
                Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.cd_more_options))
            }
        }
    }
}
