/*
 * Draws a status as a full-width card with its title and message on the left and a Dismiss button
 * on the right. Tapping the card runs onClick, and the button asks the view model to dismiss that
 * status.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.StatusInfo
import app.feed.StatusViewModel
import joins.compose.callComposable

/** A card with a status's title and message (app.nav.ActionHandler's branch 7); it can be dismissed. */
object StatusCards {
    @Suppress("UNUSED_PARAMETER")
    fun StatusCard(
        info: StatusInfo,
        viewModel: StatusViewModel,
        onClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        // The caller's modifier comes first, so any padding it sets lies outside the clickable
        // area.
        Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text the room the button leaves, so a long message wraps
                // instead of pushing Dismiss off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(info.title, style = MaterialTheme.typography.titleSmall)
                    Text(info.message, style = MaterialTheme.typography.bodyMedium)
                }
                // The button handles its own tap, so dismissing does not also run the card's
                // onClick.
                TextButton(onClick = { viewModel.dismiss(info) }) { Text("Dismiss") }
            }
        }
    }
}
