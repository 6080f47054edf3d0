package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntSize
import joins.compose.isDefault

/**
 * animation's EnterExitTransition file (EnterExitTransitionKt). The ints are the default masks of
 * the library's parameters; the parameters that no caller passes were dropped by the optimiser
 * and keep their defaults.
 */
object a0_2 {
    /**
     * The library's default slide spec, spring(visibilityThreshold = IntOffset.VisibilityThreshold, which is IntOffset(1, 1))
     * (read, and dropped, by compiled callers that build a slide with their own spec).
     */
    @JvmField
    val a: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> =
        androidx.compose.animation.core.spring(
            visibilityThreshold = androidx.compose.ui.unit.IntOffset(1, 1),
        )

    /** fadeIn(animationSpec, initialAlpha). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(animationSpec: FiniteAnimationSpec<*>?, default: Int): EnterTransition =
        if (isDefault(default, 0) || animationSpec == null) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec, targetAlpha). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(animationSpec: FiniteAnimationSpec<*>?, default: Int): ExitTransition =
        if (isDefault(default, 0) || animationSpec == null) fadeOut() else fadeOut(animationSpec as FiniteAnimationSpec<Float>)

    /** expandVertically(animationSpec, expandFrom, clip, initialHeight). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(animationSpec: FiniteAnimationSpec<*>?, default: Int): EnterTransition =
        if (isDefault(default, 0) || animationSpec == null) {
            expandVertically()
        } else {
            expandVertically(animationSpec as FiniteAnimationSpec<IntSize>)
        }

    /** shrinkVertically(animationSpec, shrinkTowards, clip, targetHeight). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(animationSpec: FiniteAnimationSpec<*>?, default: Int): ExitTransition =
        if (isDefault(default, 0) || animationSpec == null) {
            shrinkVertically()
        } else {
            shrinkVertically(animationSpec as FiniteAnimationSpec<IntSize>)
        }

    /** slideInVertically(animationSpec, initialOffsetY); animationSpec is never passed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(default: Int, initialOffsetY: Function1<*, *>?): EnterTransition =
        if (isDefault(default, 1) || initialOffsetY == null) {
            slideInVertically()
        } else {
            slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)
        }

    /** slideOutVertically(animationSpec, targetOffsetY); animationSpec is never passed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(default: Int, targetOffsetY: Function1<*, *>?): ExitTransition =
        if (isDefault(default, 1) || targetOffsetY == null) {
            slideOutVertically()
        } else {
            slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
        }
}

/** EnterTransition.plus(enter), under its obfuscated member name. */
fun EnterTransition.a(enter: EnterTransition): EnterTransition = this + enter

/** ExitTransition.plus(exit), under its obfuscated member name. */
fun ExitTransition.a(exit: ExitTransition): ExitTransition = this + exit
