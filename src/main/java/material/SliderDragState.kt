package material

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/**
 * A slider's drag state: the thumb's offset along the track in pixels (0..trackWidth), whether a
 * drag runs, and the mutex that lets a user drag cancel other movements.
 */
class SliderDragState(var trackWidth: Float = 0f) {
    val isDragging = mutableStateOf(false)
    val mutex = MutatorMutex()
    val rawOffset = mutableFloatStateOf(0f)
    var pressOffset: Offset = Offset.Zero

    /** Moves the thumb by the dragged pixels, kept on the track. */
    val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            rawOffset.floatValue = (rawOffset.floatValue + pixels).coerceIn(0f, maxOf(trackWidth, 0f))
        }
    }

    /** Puts the thumb where the track was touched. */
    fun moveTo(offset: Offset) {
        rawOffset.floatValue = offset.x.coerceIn(0f, maxOf(trackWidth, 0f))
    }
}
