/*
 * Draws one Material list row: the icon leads, the title is the headline and the subtitle sits
 * under it, all inside callComposable with the caller's composer.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A row of [icon], [title] and [subtitle]. */
fun IconTextRow(icon: ImageVector, title: String, subtitle: String, composer: Composer, changed: Int) {
    callComposable(composer) {
        // The icon's null content description makes screen readers skip it, so the title and
        // subtitle carry the row's meaning.
        ListItem(
            leadingContent = { Icon(icon, contentDescription = null) },
            headlineContent = { Text(title) },
            supportingContent = { Text(subtitle) },
        )
    }
}
