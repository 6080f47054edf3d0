package app.wallet.ui

/** A markdown quote block ("> ..."), its lines joined with spaces. */
data class BlockQuote(val text: String) : UiMarker
