package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Functions of androidx.compose.animation.core as compiled: default arguments end with the mask
 * of those left to their defaults; composables take the caller's composer.
 */
object e_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeWith(composer: Composer, changed: Int, block: @Composable () -> R): R =
        (block as Function2<Composer, Int, R>).invoke(composer, 0)

    /** Animatable(initialValue) */
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** tween(durationMillis, delayMillis, easing); mask bit 1 delay, bit 2 easing. */
    @JvmStatic
    fun <T> r(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /**
     * infiniteRepeatable(animation, repeatMode); the compiled call fixed the repeat mode to
     * Reverse and leaves the start offset to its default.
     */
    @JvmStatic
    fun <T> o(animation: DurationBasedAnimationSpec<T>, defaults: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, RepeatMode.Reverse)

    /** rememberInfiniteTransition(label) */
    @JvmStatic
    fun p(label: String, composer: Composer, changed: Int): InfiniteTransition =
        invokeWith(composer, 0) { rememberInfiniteTransition(label) }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
    @JvmStatic
    fun g(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<Float> = invokeWith(composer, 0) {
        transition.animateFloat(initialValue, targetValue, animationSpec, label)
    }
}
