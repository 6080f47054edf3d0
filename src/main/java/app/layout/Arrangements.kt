package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement constants and spacedBy under the names callers use (rowArrangement the
 * row default Start, columnArrangement/columnDefault the column default Top). Other packages
 * name it through typealiases.
 */
object Arrangements {
    val start: Arrangement.Horizontal get() = Arrangement.Start
    @get:JvmName("getSTART_")
    val START: Arrangement.Horizontal get() = Arrangement.Start
    val rowArrangement: Arrangement.Horizontal get() = Arrangement.Start

    val top: Arrangement.Vertical get() = Arrangement.Top
    @get:JvmName("getTOP_")
    val TOP: Arrangement.Vertical get() = Arrangement.Top
    val columnArrangement: Arrangement.Vertical get() = Arrangement.Top
    val columnDefault: Arrangement.Vertical get() = Arrangement.Top

    val center: Arrangement.HorizontalOrVertical get() = Arrangement.Center

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
