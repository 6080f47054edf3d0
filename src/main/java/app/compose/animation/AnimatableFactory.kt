package app.compose.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * androidx.compose.animation.core's infinite transition as the compiled code calls it (on the
 * joins of y.e_2): default arguments end with the mask of those left to their defaults, composables
 * take the caller's composer.
 */
object AnimatableFactory {
    /** What animateFloat hands back: its [state] holds the animated value. */
    class AnimatedFloat(val state: State<Float>)

    /** rememberInfiniteTransition(label) */
    @JvmStatic
    fun rememberTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        y.e_2.p(label, composer, changed)

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
    @JvmStatic
    fun animateFloat(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int,
    ): AnimatedFloat = AnimatedFloat(
        y.e_2.g(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults),
    )

    /** infiniteRepeatable(animation, RepeatMode.Reverse): the pulse goes back and forth. */
    @JvmStatic
    fun <T> repeatable(animation: DurationBasedAnimationSpec<T>, defaults: Int): InfiniteRepeatableSpec<T> =
        y.e_2.o(animation, defaults)

    /** tween(durationMillis, delayMillis, easing); mask bit 1 delay, bit 2 easing. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        y.e_2.r(durationMillis, delayMillis, easing, defaults)
}
