package material

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/** Whether a pointer is down on the element, and where it went down. */
class TouchState {
    val isPressed = mutableStateOf(false)
    var downPosition: Offset = Offset.Zero
}
