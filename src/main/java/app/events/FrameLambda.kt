@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.events

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Frame callbacks for withInfiniteAnimationFrameNanos, picked by [kind]. Kind 5 is one frame of
 * an InfiniteTransition's run loop (CoroutineTask's frame loop): a tooling override of the time
 * wins over the frame time; the start time resets with the duration scale, which [scale] keeps
 * for the loop; at scale 0 every animation skips to its end, else the transition plays the time
 * since the start, scaled. The transition's start time and frame step are private to the
 * library and are reached through its static accessors.
 */
class FrameLambda(
    private val toolingOverride: MutableState<Any?>,
    private val transition: InfiniteTransition,
    private val scale: Ref.FloatRef,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val currentTimeNanos = (toolingOverride.value as State<Long>?)?.value ?: frameTimeNanos
                val durationScale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
                if (startTimeNanos(transition) == AnimationConstants.UnspecifiedTime || scale.element != durationScale) {
                    setStartTimeNanos(transition, frameTimeNanos)
                    transition.animations.forEach { it.reset() }
                    scale.element = durationScale
                }
                if (scale.element == 0f) {
                    transition.animations.forEach { it.skipToEnd() }
                } else {
                    val playTimeNanos = ((currentTimeNanos - startTimeNanos(transition)) / scale.element).toLong()
                    onFrame(transition, playTimeNanos)
                }
            }
            else -> throw IllegalArgumentException("FrameLambda kind $kind")
        }
    }

    private companion object {
        val getStart by lazy {
            InfiniteTransition::class.java.getMethod("access\$getStartTimeNanos\$p", InfiniteTransition::class.java)
        }
        val setStart by lazy {
            InfiniteTransition::class.java.getMethod(
                "access\$setStartTimeNanos\$p", InfiniteTransition::class.java, java.lang.Long.TYPE,
            )
        }
        val frame by lazy {
            InfiniteTransition::class.java.getMethod("access\$onFrame", InfiniteTransition::class.java, java.lang.Long.TYPE)
        }

        fun startTimeNanos(transition: InfiniteTransition): Long = getStart.invoke(null, transition) as Long

        fun setStartTimeNanos(transition: InfiniteTransition, nanos: Long) {
            setStart.invoke(null, transition, nanos)
        }

        fun onFrame(transition: InfiniteTransition, playTimeNanos: Long) {
            frame.invoke(null, transition, playTimeNanos)
        }
    }
}
