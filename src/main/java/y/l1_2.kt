package y

import androidx.compose.animation.core.Transition

/** Compose's Transition.TransitionAnimationState (one animation that a Transition runs). */
typealias l1_2 = Transition<*>.TransitionAnimationState<*, *>
