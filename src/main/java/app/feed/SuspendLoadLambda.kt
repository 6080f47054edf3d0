/*
 * Runs one of three suspend actions chosen by caseId, casting target, source and extra to the
 * types that branch expects, so a wrong type fails with ClassCastException: collecting a wallet
 * backend's state through a payment filter, animating a progress value to 1, or ending a pending
 * press.
 */
package app.feed

import app.anim.AnimationCurve
import app.interaction.EventSink
import app.interaction.PressCancelled
import app.interaction.PressReleased
import app.interaction.PressStarted
import app.multi.MutableState
import app.repo.WalletBackend
import app.ui.AnimatedProgressState
import app.ui.ProgressFrameCallback
import app.ui.ProgressSink
import kotlinx.coroutines.CoroutineScope
import f1.*

class SuspendLoadLambda(
    private val caseId: Int,
    private val dryRun: Boolean,
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?
) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                val scope = target as CoroutineScope
                val backend = source as WalletBackend
                val manager = extra as WalletViewModel
                val ref = kotlin.jvm.internal.u()
                val flow = backend.stateFlow()
                val filter = PaymentEventFilter(dryRun, backend, manager, ref, scope)
                flow.collect(filter)
            }
            1 -> {
                val state = target as AnimatedProgressState
                val spec = source as AnimationCurve
                val sink = extra as ProgressSink
                try {
                    if (dryRun) {
                        // When dryRun is true the progress restarts from 0 instead of animating
                        // from its current value.
                        state.progress.snapTo(0.0f)
                    }
                    state.progress.animateTo(1.0f, spec, block = ProgressFrameCallback(sink, state, 0))
                } finally {
                    state.setAnimating(false)
                }
            }
            else -> {
                val pressState = source as MutableState<PressStarted?>
                // With no press recorded there is nothing to end, so the branch returns without
                // emitting.
                val value = pressState.value ?: return
                val interactions = extra as EventSink?
                val event = if (dryRun) {
                    PressReleased(value)
                } else {
                    PressCancelled(value)
                }
                if (interactions != null) {
                    interactions.emit(event)
                }
                pressState.value = null
            }
        }
    }
}
