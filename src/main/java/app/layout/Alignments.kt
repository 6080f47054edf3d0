package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement constants as the layouts of this package pass them (the first argument
 * of a row or column measure policy), under the names the callers use: start/a/horizontalStart
 * the row default Start, top/c/verticalTop the column default Top, center Center, and i the
 * spacedBy arrangement of a gap in dp. app.flow and app.layouts name it through typealiases.
 */
object Alignments {
    val start: Arrangement.Horizontal get() = Arrangement.Start
    @get:JvmName("getStart_")
    val Start: Arrangement.Horizontal get() = Arrangement.Start
    val horizontalStart: Arrangement.Horizontal get() = Arrangement.Start
    val rowHorizontal: Arrangement.Horizontal get() = Arrangement.Start
    val a: Arrangement.Horizontal get() = Arrangement.Start

    val top: Arrangement.Vertical get() = Arrangement.Top
    val verticalTop: Arrangement.Vertical get() = Arrangement.Top
    val columnVertical: Arrangement.Vertical get() = Arrangement.Top
    val c: Arrangement.Vertical get() = Arrangement.Top

    val center: Arrangement.HorizontalOrVertical get() = Arrangement.Center
    @get:JvmName("getCenter_")
    val Center: Arrangement.HorizontalOrVertical get() = Arrangement.Center

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
