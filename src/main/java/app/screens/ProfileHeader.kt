/*
 * Lays out a tappable header row with an optional round picture, then a column of name, NIP-05 and
 * about text. Each optional field is drawn only when it is non-null, so a profile with only a name
 * shows just one line. It runs inside the given composer, and changed is not read.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.nostr.Profile
import app.nostr.ProfileMetadata
import coil3.compose.AsyncImage
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A profile's header: picture, name (else the npub), NIP-05 and about text; a tap runs [onClick]. */
fun ProfileHeader(profile: Profile, metadata: ProfileMetadata, onClick: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer) {
        // Clickable comes before padding, so the 16 dp padding is part of the tap area.
        Row(modifier = Modifier.clickable(onClick = onClick).padding(16.dp)) {
            // Without a picture no image slot is left, so the text column starts right after the
            // row padding plus its own 12 dp start padding.
            if (metadata.picture != null) {
                AsyncImage(model = metadata.picture, contentDescription = null, modifier = Modifier.size(56.dp).clip(CircleShape))
            }
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // With no name, the first 16 characters of the npub are shown; take(16) returns
                // the whole string when it is shorter.
                Text(metadata.name ?: profile.npub.take(16), style = MaterialTheme.typography.titleMedium)
                if (metadata.nip05 != null) Text(metadata.nip05, style = MaterialTheme.typography.bodySmall)
                // The about text is cut to three lines at most.
                if (metadata.about != null) Text(metadata.about, style = MaterialTheme.typography.bodyMedium, maxLines = 3)
            }
        }
    }
}
