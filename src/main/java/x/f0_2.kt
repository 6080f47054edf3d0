package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionInternals

/** animation's EnterTransitionImpl(data) (internal to the library). */
fun f0_2(data: Any): EnterTransition = TransitionInternals.enter(data)
