package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Compose's float Animatable (y.d_2 with Float values): the drag progress of the wallet's swipe actions. */
typealias FloatAnimation = Animatable<Float, AnimationVector1D>

/** Moves the animation to [value] at once (Animatable.snapTo): a drag step follows the finger. */
suspend fun FloatAnimation.moveTo(value: Float) {
    snapTo(value)
}
