package app.layouts

import androidx.compose.foundation.layout.Arrangement

/** The default arrangements of rows and columns under the name these files import. */
object Alignments {
    /** Arrangement.Start, a row's default horizontal arrangement. */
    @JvmField
    val rowHorizontal: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top, a column's default vertical arrangement. */
    @JvmField
    val columnVertical: Arrangement.Vertical = Arrangement.Top
}
