package app.wallet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The post editor's publish button label (kind 1): "Uploading…" while media goes up, else
 * "Publishing…" or "Scheduling…" while the note goes out, else "Publish" or, with the schedule
 * switched on, "Schedule post".
 */
class PublishButtonLabel(
    private val uploading: Boolean,
    private val publishing: State<*>,
    private val scheduleEnabled: State<*>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val scheduled = scheduleEnabled.value as Boolean? ?: false
        val label = when {
            uploading -> R.string.compose_uploading
            publishing.value as Boolean? ?: false -> if (scheduled) R.string.compose_scheduling else R.string.compose_publishing
            scheduled -> R.string.compose_schedule_post
            else -> R.string.compose_publish
        }
        callComposable(composer) { Text(stringResource(label)) }
    }
}
