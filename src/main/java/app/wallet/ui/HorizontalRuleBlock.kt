package app.wallet.ui

/** A markdown horizontal rule ("---", "***" or "___"). */
object HorizontalRuleBlock : UiMarker
