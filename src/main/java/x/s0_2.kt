package x

import androidx.compose.animation.TransitionInternals

/**
 * animation's TransitionData(fade, slide, changeSize, scale, hold, effectsMap) (internal to the
 * library), with its default mask; hold is not passed. Held by callers as Any.
 */
fun s0_2(fade: Any?, slide: Any?, changeSize: Any?, scale: Any?, effects: Any?, default: Int): Any =
    TransitionInternals.transitionData(fade, slide, changeSize, scale, effects, default)
