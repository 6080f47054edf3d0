package material

import androidx.compose.ui.geometry.Offset

/** A tap on a slider's track (kind 2): the thumb moves to the tapped position. */
class TapHandler(private val state: SliderDragState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        state.moveTo(offset)
    }
}
