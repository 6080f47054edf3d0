package app.uicore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** The arrangements and alignments of rows and columns these files name. */
object Alignments {
    /** Arrangement.Start, a row's default horizontal arrangement. */
    @JvmField
    val rowHorizontal: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top, a column's default vertical arrangement. */
    @JvmField
    val columnVertical: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
}
