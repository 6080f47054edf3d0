package app.modifier

/**
 * Compose's Alignment constants as callers of this package read them: readable names, and the
 * optimiser's letters whose meaning their uses show (a the Box default TopStart, c TopEnd, l
 * CenterVertically for rows, n the Column default Start, p CenterHorizontally).
 */
object Alignment {
    val topStart: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopStart
    val center: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.Center
    val centerVertically: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
    val start: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.Start

    val a: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopStart
    val c: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopEnd
    val l: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
    val n: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.Start
    val p: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.CenterHorizontally
}
