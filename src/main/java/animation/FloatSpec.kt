/*
 * Contract for animating one float from an initial value and velocity toward a target, with play
 * time measured in nanoseconds.
 */
package animation

/** Compose's FloatAnimationSpec: one float animated from initial to target. */
interface FloatSpec {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun valueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    /**
     * Samples the velocity at the play time that durationNanos returns, so an implementer needs
     * only the three abstract methods.
     */
    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        velocityFromNanos(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}
