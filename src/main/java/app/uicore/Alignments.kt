package app.uicore

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the name these files import. */
object Alignments {
    @JvmField
    val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
}
