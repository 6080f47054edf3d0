/*
 * Holds small composables shared by the room screens and called with an explicit composer. Each
 * body runs through callComposable, which hands it the caller's composer.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/** Parts of the room screens. */
object RoomSections {
    /** A section's heading: [icon] and [title]. */
    fun SectionHeader(icon: ImageVector, title: String, composer: Composer, changed: Int) {
        // The body runs inside the caller's composition through its composer; changed is not read.
        callComposable(composer) {
            // The padding is 16 dp across and 8 dp down; the icon and title are centred vertically
            // against each other.
            Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so only the title is announced, and it is
                // fixed at 18 dp.
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                // The 8 dp start padding is the only gap between the icon and the title.
                Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
