/*
 * Shows the scheduled publish time in the post editor as a tappable row. Tapping reopens the date
 * picker, and a clear button calls the view model's onScheduleDismissed. The row reads the
 * scheduled time from a State holding epoch seconds and formats it in the device's locale. It
 * draws nothing while that state is null.
 */
package app.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import de.rtard.wisp.R
import joins.compose.callComposable
import java.text.DateFormat
import java.util.Date

/**
 * The post editor's schedule row (kind 0 in the standard editor, 1 in the gallery editor), shown
 * while the note is scheduled: the time it goes out ([scheduledAt], epoch seconds); a tap opens
 * the date picker again ([showDatePicker]), the clear button drops the schedule.
 */
class ScheduleRowContent(
    private val viewModel: Analytics,
    private val showDatePicker: MutableState<*>,
    private val scheduledAt: State<*>,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The animation scope and the changed flags are not used. The content is drawn through
     * callComposable on the given composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // A null time returns before any composable is emitted, so the row is empty, not just
        // hidden, while nothing is scheduled.
        val at = scheduledAt.value as Long? ?: return
        // Seconds are multiplied by 1000 because Date takes milliseconds; 1_700_000_000 becomes
        // 1_700_000_000_000. The date uses the medium style and the time the short style of the
        // default locale.
        val text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(at * 1000))
        callComposable(composer) {
            // The whole row is clickable and sets the picker's open flag, cast to
            // MutableState<Any?> since it arrives untyped.
            Row(
                Modifier.fillMaxWidth()
                    .clickable { (showDatePicker as MutableState<Any?>).value = true }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Icon(Icons.Filled.Schedule, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Text(
                    stringResource(R.string.compose_schedule_post) + ": " + text,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.weight(1f),
                )
                // Clearing goes through the view model. The row then disappears once scheduledAt
                // turns null.
                IconButton(onClick = { viewModel.onScheduleDismissed() }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_clear))
                }
            }
        }
    }
}
