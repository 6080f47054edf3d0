package app.ui2

import app.motion.FloatAnimation
import app.motion.moveTo

/**
 * Forwards the target value to the animation state's moveTo from a coroutine.
 */
internal suspend fun FloatEmitSuspend(state: FloatAnimation, value: Float) {
    state.moveTo(value)
}
