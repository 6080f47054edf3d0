package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** A class into which the optimiser merged foundation's Transformable and Draggable files. */
object a_2 {
    /** Modifier.transformable(state). */
    @JvmStatic
    fun e(modifier: Modifier, state: TransformableState): Modifier = modifier.transformable(state)

    /** Modifier.draggable(state, orientation, enabled, interactionSource, reverseDirection = reverse). */
    @JvmStatic
    fun d(
        modifier: Modifier,
        state: DraggableState,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: MutableInteractionSource?,
    ): Modifier =
        modifier.draggable(
            state = state,
            orientation = orientation,
            enabled = enabled,
            interactionSource = interactionSource,
            reverseDirection = reverseDirection,
        )
}
