package d0

import androidx.compose.ui.geometry.Offset

/** The drag detectors' default onDragStart (does nothing), as the compiled callers pass it. */
object f_2 {
    @JvmField
    val d: (Offset) -> Unit = {}
}
