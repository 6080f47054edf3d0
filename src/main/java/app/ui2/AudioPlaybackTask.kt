/*
 * Keeps the gesture settings and, for each pointer gesture in the given scope, builds a
 * SwipeGestureLoop from the same volume, coroutine scope, start and stop callbacks, animatable and
 * player.
 */
package app.ui2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import f1.*

/** Pointer-input block that hands [SwipeGestureLoop] to awaitEachGesture. */
internal class AudioPlaybackTask(
    private val volume: Float,
    private val audioSource: kotlinx.coroutines.CoroutineScope,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit,
    private val state: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val player: f1.b1_2,
) {
    suspend fun run(scope: PointerInputScope) {
        // awaitEachGesture runs the block again after each gesture ends, so every gesture gets a
        // fresh SwipeGestureLoop; run suspends until the pointer input scope is cancelled.
        scope.awaitEachGesture { SwipeGestureLoop(volume, audioSource, onStart, onStop, state, player) }
    }
}
