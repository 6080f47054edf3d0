package app.uicore

import androidx.compose.ui.Alignment

/** The default alignments of rows, columns and boxes under the name these files import. */
object AlignmentValues {
    /** Alignment.Top, a row's default vertical alignment. */
    @JvmField
    val rowVertical: Alignment.Vertical = Alignment.Top

    /** Alignment.Start, a column's default horizontal alignment. */
    @JvmField
    val columnHorizontal: Alignment.Horizontal = Alignment.Start

    /** Alignment.TopStart, a box's default content alignment. */
    @JvmField
    val boxContent: Alignment = Alignment.TopStart
}
