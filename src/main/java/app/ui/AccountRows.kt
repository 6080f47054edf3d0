package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.ProfileData
import joins.compose.callComposable

/** Account rows with an explicit composer (the compiled file-level functions). */
object AccountRows {
    /**
     * A follow suggestion's row (app.ui2.WalletContentSlot kind 1): picture, name and a check box
     * that shows whether the profile is picked; a click on the row runs [onClick].
     */
    @JvmStatic
    fun a(profile: ProfileData, selected: Boolean, onClick: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        callComposable(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ProfileAvatar(profile.picture, Modifier, 36, false, false, null, null)
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = profile.preferredName,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                Checkbox(checked = selected, onCheckedChange = { onClick() })
            }
        }
}
