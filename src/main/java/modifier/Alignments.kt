package modifier

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the name these files import. */
object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val center: Alignment = Alignment.Center
}
