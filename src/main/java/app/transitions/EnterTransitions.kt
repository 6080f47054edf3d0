@file:Suppress("UNCHECKED_CAST")

package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn

/** Compose animation's enter transitions as the compiled rows build them (EnterExitTransitionKt). */
object EnterTransitions {
    /** fadeIn(animationSpec) from alpha 0 (the initial alpha left to its default, bit 2 of [defaults]). */
    @JvmStatic
    fun fade(animationSpec: FiniteAnimationSpec<*>, @Suppress("UNUSED_PARAMETER") defaults: Int): EnterTransition =
        fadeIn(animationSpec as FiniteAnimationSpec<Float>)
}

/** Both enter transitions together (EnterTransition.plus). */
fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other
