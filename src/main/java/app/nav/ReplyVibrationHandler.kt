/*
 * Handles Unit signals from a flow according to mode and the enabled notification types. Mode 0
 * raises vibrateFlag for one second when replies notify. Modes 1 and 2 vibrate only while that
 * flag is up, so when all modes share one flag, mode 0 opens the window for the others.
 */
package app.nav

import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import app.feed.NotifSettings
import app.feed.NotifType
import app.ui.VibratorHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ReplyVibrationHandler(
    private val viewModel: NotifSettings,
    private val vibrateFlag: MutableState<Boolean>,
    private val mode: Int,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        when (mode) {
            0 -> {
                // Raise the flag for one second
                if (viewModel.notifTypes.value.contains(NotifType.REPLIES)) {
                    vibrateFlag.value = true
                    // emit returns only after this delay, so this collector takes the next value
                    // only once the flag has dropped.
                    delay(1000)
                    vibrateFlag.value = false
                }
            }
            1 -> {
                if (vibrateFlag.value && viewModel.notifTypes.value.contains(NotifType.ZAPS)) {
                    // The pattern is off 0 ms, on 60 ms at amplitude 200, off 40 ms, then on 100
                    // ms at 255. Repeat index -1 plays it once, and nothing happens if the
                    // vibrator is null.
                    VibratorHolder.vibrator?.vibrate(
                        VibrationEffect.createWaveform(
                            longArrayOf(0L, 60L, 40L, 100L),
                            intArrayOf(0, 200, 0, 255),
                            -1,
                        )
                    )
                }
            }
            else -> {
                if (vibrateFlag.value && viewModel.notifTypes.value.contains(NotifType.REPLIES)) {
                    // This is a single 80 ms pulse at amplitude 150.
                    VibratorHolder.vibrator?.vibrate(VibrationEffect.createOneShot(80L, 150))
                }
            }
        }
    }

    /** The reply signal of mode 0: the flag stays up for one second, when replies notify. */
    suspend fun waitForReplyDelay() {
        if (viewModel.notifTypes.value.contains(NotifType.REPLIES)) {
            vibrateFlag.value = true
            delay(1000)
            vibrateFlag.value = false
        }
    }
}
