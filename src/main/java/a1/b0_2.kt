@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * The coroutine that Transition.animateTo's DisposableEffect launches (undispatched) in the
 * composition's scope: on every frame, unless the transition is being seeked, it advances the
 * transition's animations to the frame time, scaled by the context's MotionDurationScale.
 */
class b0_2(
    private val transition: Transition<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        while (scope.isActive) {
            withFrameNanos { frameTimeNanos ->
                if (!transition.isSeeking) {
                    transition.onFrame(frameTimeNanos, durationScale)
                }
            }
        }
    }
}
