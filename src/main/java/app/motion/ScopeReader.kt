package app.motion

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/**
 * A snapshot read for snapshotFlow, picked by [kind]: kind 20 reads the animation duration scale
 * of the scope's context (1 without a MotionDurationScale), which the frame loop of CoroutineTask
 * waits on while animations are switched off.
 */
class ScopeReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> (source as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        else -> throw IllegalArgumentException("ScopeReader kind $kind")
    }
}
