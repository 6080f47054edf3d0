package uimodel

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the name these files import. */
object Alignments {
    @JvmField
    val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start
}
