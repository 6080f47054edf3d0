/*
 * Shows one entry with a Back button, its title and a body that can be tapped. The tap calls the
 * view model's toggleExpanded. The line limit is read only from the state passed in, so the tap
 * takes effect once the caller hands in a state whose expanded flag has changed.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.DetailViewModel
import app.repo.DetailEntry
import app.repo.DetailState
import joins.compose.callComposable

/**
 * An entry's title and body (app.nav.ActionHandler's branch 12); a tap on the body shows it whole
 * or shortened to three lines.
 */
object DetailScreens {
    /**
     * The body is composed through callComposable under the given composer.
     */
    @Suppress("UNUSED_PARAMETER")
    fun DetailScreen(
        viewModel: DetailViewModel,
        entry: DetailEntry,
        state: DetailState,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Back sits above the title and only runs onBack; it leaves the expanded flag alone.
            TextButton(onClick = onBack) { Text("Back") }
            Text(entry.title, style = MaterialTheme.typography.titleLarge)
            // Int.MAX_VALUE lifts the limit when expanded. Otherwise the body stops after three
            // lines: a ten-line body shows its first three, with an ellipsis at the end of the
            // third.
            Text(
                entry.body,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = if (state.expanded) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 8.dp).clickable { viewModel.toggleExpanded() },
            )
        }
    }
}
