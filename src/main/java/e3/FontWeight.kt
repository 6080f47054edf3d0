package e3

/** The font weights the app names by role: emphasis is SemiBold. */
object FontWeight {
    @JvmField
    val emphasis: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}
