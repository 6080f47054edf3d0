package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.DraftPreview
import app.nostr2.ProfileData
import app.ui.ProfileAvatar
import de.rtard.wisp.R
import joins.compose.callComposable

/** The drafts list's row (PickerListItems kind 1), with an explicit composer. */
object DraftItems {
    /**
     * One draft: the account's picture and the draft's text; a click runs [onOpen] (the whole
     * draft handed to the drafts list's edit callback), the delete button [onDelete] (the drafts
     * list's delete callback, handed the draft's text field: DraftPreview.text).
     */
    @JvmStatic
    fun DraftItem(
        draft: DraftPreview,
        profile: ProfileData?,
        onOpen: () -> Any?,
        onDelete: () -> Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = callComposable(composer) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onOpen() }.padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProfileAvatar(profile?.picture, Modifier, 32, false, false, null, null)
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = draft.content,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            IconButton(onClick = { onDelete() }) {
                Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.delete_draft))
            }
        }
    }
}
