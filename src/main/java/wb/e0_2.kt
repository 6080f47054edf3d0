package wb

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import app.nostr2.NostrEvent
import de.rtard.wisp.R
import joins.compose.callComposable
import java.util.Calendar
import java.util.TimeZone

/**
 * The post editor's composable contents (app.wallet.ui.PostEditorContent), chosen by [kind]:
 * 0 (the four-argument constructor) the reply card: "Replying to" the author's name ([b] the
 * profile, [c] the name) and the note [a], clipped to two lines until [d] (expanded) is on;
 * 7 the date picker's OK: the picked day ([a] the picker) goes to [b] (the pending date) and the
 * time picker ([d]) opens in place of the date picker ([c]);
 * 8 the time picker's OK: the pending day ([c]) at the picked hour and minute ([a]) becomes the
 * view model's ([b]) scheduled time, and the time picker ([d]) closes;
 * 9 the time picker's cancel: the picker ([c]) closes; with no time scheduled yet ([a]) the note
 * is no longer scheduled ([b]); the pending date ([d]) is dropped.
 */
@OptIn(ExperimentalMaterial3Api::class)
class e0_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(replyTo: Any?, replyProfile: Any?, replyName: Any?, expanded: Any?) :
        this(replyTo, replyProfile, replyName, expanded, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            when (kind) {
                0 -> {
                    val event = a as NostrEvent
                    val expanded = (d as State<*>).value as Boolean? ?: false
                    Column(Modifier.padding(8.dp)) {
                        Text(
                            stringResource(R.string.compose_replying_to) + " " + (c as String?).orEmpty(),
                            style = MaterialTheme.typography.labelMedium,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            event.content,
                            style = MaterialTheme.typography.bodySmall,
                            maxLines = if (expanded) Int.MAX_VALUE else 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                7 -> TextButton(onClick = {
                    (b as MutableState<Any?>).value = (a as DatePickerState).selectedDateMillis
                    (c as MutableState<Any?>).value = false
                    (d as MutableState<Any?>).value = true
                }) { Text(stringResource(R.string.btn_ok)) }
                8 -> TextButton(onClick = {
                    val time = a as TimePickerState
                    val viewModel = b as Analytics
                    val day = (c as State<*>).value as Long?
                    // The date picker's day is midnight UTC; the hour and minute are local time.
                    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    utc.timeInMillis = day ?: System.currentTimeMillis()
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), time.hour, time.minute)
                    viewModel.markEdited()
                    viewModel.scheduledAt.value = calendar.timeInMillis / 1000
                    (d as MutableState<Any?>).value = false
                }) { Text(stringResource(R.string.btn_ok)) }
                else -> TextButton(onClick = {
                    (c as MutableState<Any?>).value = false
                    if ((a as State<*>).value == null) (b as Analytics).onScheduleDismissed()
                    (d as MutableState<Any?>).value = null
                }) { Text(stringResource(R.string.btn_cancel)) }
            }
        }
    }
}
