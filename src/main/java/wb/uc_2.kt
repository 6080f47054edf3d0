package wb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.Poll
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The post editor's toolbar toggle icons (app.wallet.ui.PostEditorContent), chosen by [kind]: 2 and 7
 * the NSFW switch, 3 and 8 proof-of-work mining, 4 and 6 the schedule switch, 9 the poll, 10 the
 * private reply. The icon takes the primary colour while [state] (the switch it shows) is on.
 */
class uc_2(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            val on = state.value as Boolean? ?: false
            val tint = if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            when (kind) {
                2, 7 -> Icon(Icons.Filled.Warning, contentDescription = "NSFW", tint = tint)
                3, 8 -> Icon(Icons.Filled.Memory, contentDescription = "Mining", tint = tint)
                4, 6 -> Icon(Icons.Filled.Schedule, contentDescription = stringResource(R.string.compose_schedule_post), tint = tint)
                9 -> Icon(Icons.Filled.Poll, contentDescription = "Poll", tint = tint)
                else -> Icon(Icons.Filled.Lock, contentDescription = stringResource(R.string.btn_private), tint = tint)
            }
        }
    }
}
