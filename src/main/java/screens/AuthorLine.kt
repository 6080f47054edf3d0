package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.ProfileData
import app.ui.ProfileAvatar
import joins.compose.callComposable

/**
 * A message author's line as the compiled code calls it (pubkey, text, profile, modifier, then
 * three arguments left to their defaults): the author's picture and name (the profile's, else the
 * key's start) over [text].
 */
object AuthorLine {
    @JvmStatic
    fun show(
        pubkey: String, text: String?, profile: ProfileData?, modifier: Modifier?, p4: Int, p5: Any?, p6: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            ProfileAvatar(profile?.picture, Modifier, 32, false, false, null, null)
            Spacer(Modifier.width(8.dp))
            Column {
                Text(
                    profile?.preferredName?.takeIf { it.isNotBlank() } ?: pubkey.take(12),
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                if (!text.isNullOrEmpty()) {
                    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
