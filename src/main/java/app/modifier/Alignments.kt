package app.modifier

import androidx.compose.ui.Alignment

/**
 * Compose's Alignment constants under the names the layouts of this and several other packages
 * read them by (those packages name this object through typealiases). indicatorVertical is the
 * vertical alignment of the pager's dot row, CenterVertically.
 */
object Alignments {
    val topStart: Alignment get() = Alignment.TopStart
    val topCenter: Alignment get() = Alignment.TopCenter
    val topEnd: Alignment get() = Alignment.TopEnd
    val center: Alignment get() = Alignment.Center
    val bottomCenter: Alignment get() = Alignment.BottomCenter

    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val verticalCenter: Alignment.Vertical get() = Alignment.CenterVertically
    val CENTER_VERTICAL: Alignment.Vertical get() = Alignment.CenterVertically
    val indicatorVertical: Alignment.Vertical get() = Alignment.CenterVertically
    val bottom: Alignment.Vertical get() = Alignment.Bottom

    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val START: Alignment.Horizontal get() = Alignment.Start

    // Defaults of the layouts, as AlignmentDefaults and AlignmentValues name them (typealiases).
    val horizontalDefault: Alignment.Horizontal get() = Alignment.Start
    val columnHorizontal: Alignment.Horizontal get() = Alignment.Start
    val rowVertical: Alignment.Vertical get() = Alignment.Top
    val boxContent: Alignment get() = Alignment.TopStart
}
