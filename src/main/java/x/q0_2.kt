package x

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.TransitionInternals

/** animation's Slide(slideOffset, animationSpec) (internal to the library), held by callers as Any. */
fun q0_2(slideOffset: Function1<*, *>, animationSpec: FiniteAnimationSpec<*>): Any =
    TransitionInternals.slide(slideOffset, animationSpec)
