package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The floating player's controls hide by themselves (WalletContentSlot kind 0, an effect keyed on
 * the tap count and the controls flag): while [controlsVisible] is on, they go away three seconds
 * after the last tap; a new tap restarts the effect and so the wait. [kind] is the compiled
 * lambda's number (0); the completion is the coroutine machinery's and not kept.
 */
class PipControlsAutoHide(
    @JvmField val controlsVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (controlsVisible.value) {
            delay(3_000L)
            controlsVisible.value = false
        }
    }
}
