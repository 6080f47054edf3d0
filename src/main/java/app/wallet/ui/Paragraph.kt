package app.wallet.ui

/** A paragraph of prose. */
data class Paragraph(val text: String) : UiMarker
