/*
 * Contract for animating a whole AnimationVector from initial to target, with play time in
 * nanoseconds; unlike FloatSpec, endVelocity has no default, so each implementer must supply it.
 */
package animation

/** Compose's VectorizedAnimationSpec: an animation of a whole AnimationVector. */
interface VectorAnimationSpec {
    fun durationNanos(initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): Long

    fun valueFromNanos(playTimeNanos: Long, initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun velocityFromNanos(playTimeNanos: Long, initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun endVelocity(initial: AnimationVector, target: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}
