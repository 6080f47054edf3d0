package x

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionInternals

/** animation's ExitTransitionImpl(data) (internal to the library). */
fun g0_2(data: Any): ExitTransition = TransitionInternals.exit(data)
