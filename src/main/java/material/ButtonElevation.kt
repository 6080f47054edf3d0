package material

import androidx.compose.ui.unit.Dp

/** A button's elevation at rest, pressed, hovered and focused (material's FloatingActionButtonElevation). */
class ButtonElevation(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val hoveredElevation: Dp,
    val focusedElevation: Dp,
)
