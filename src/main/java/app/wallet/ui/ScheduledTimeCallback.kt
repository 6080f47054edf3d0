/*
 * Adds a row to the composer's mention list for each candidate profile, showing avatar and display
 * name. The candidates come from an untyped State, read each time the list content is built. A tap
 * creates a DispatchAction of kind 2 with the candidate and runs it at once. That action acts on
 * the composer's view model.
 */
package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import app.repo.Candidate
import app.ui.ProfileAvatar
import app.ui2.DispatchAction

/**
 * The composer's mention suggestions (ScheduleContent's list in its card under the text field):
 * one row per candidate profile of [candidates], avatar and name; a tap writes the mention into
 * the draft (app.ui2.DispatchAction kind 2 on the composer's view model).
 */
class ScheduledTimeCallback(
    @JvmField val candidates: State<*>,
    @JvmField val viewModel: Analytics,
) : (LazyListScope) -> Unit {
    /**
     * Called by the lazy list each time it builds its content, so it always reflects the state's
     * current value.
     */
    override fun invoke(scope: LazyListScope) {
        // The state is untyped, so the list is cast unchecked. A null value gives no rows at all.
        @Suppress("UNCHECKED_CAST")
        val list = (candidates.value as List<Candidate>?) ?: emptyList()
        // Rows are keyed by the candidate's public key, so no two candidates may share one.
        scope.items(list, key = { it.pubkey }) { candidate ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { DispatchAction(viewModel, 2, candidate).invoke() }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar is drawn at size 28, and the Spacer keeps 8 dp between it and the
                // name.
                ProfileAvatar(candidate.profile.picture, Modifier, 28)
                Spacer(Modifier.width(8.dp))
                // The name stays on one line and is cut with an ellipsis when it is too long.
                Text(
                    candidate.profile.displayName(),
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
