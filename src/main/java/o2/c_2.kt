package o2

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.LastBaseline

/** ui's baseline alignment lines: a FirstBaseline, b LastBaseline (a badge's anchor passes both on). */
object c_2 {
    @JvmField
    val a: HorizontalAlignmentLine = FirstBaseline

    @JvmField
    val b: HorizontalAlignmentLine = LastBaseline
}
