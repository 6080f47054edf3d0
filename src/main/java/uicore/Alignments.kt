package uicore

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the name these files import. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center
}
