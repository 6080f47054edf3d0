package y

import androidx.compose.animation.core.Transition

/** Compose's Transition.DeferredAnimation (createDeferredAnimation's animation of a transition). */
typealias i1_2 = Transition<*>.DeferredAnimation<*, *>
