package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * fadeIn / fadeOut as the compiled code calls them: (animationSpec, defaults mask). Bit 0 of the
 * mask takes the default spec; the start / end alpha is always the default (0).
 */
object Transitions {
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (animationSpec == null || (defaults and 1) != 0) fadeIn() else fadeIn(animationSpec)

    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (animationSpec == null || (defaults and 1) != 0) fadeOut() else fadeOut(animationSpec)
}
