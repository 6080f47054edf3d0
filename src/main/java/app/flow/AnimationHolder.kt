package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Holds a float animation (for example a fading indicator's alpha, starting at 1). */
class AnimationHolder(initialValue: Float = 1f) {
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
