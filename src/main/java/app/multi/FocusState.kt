package app.multi

/** Compose's FocusState. */
typealias FocusState = androidx.compose.ui.focus.FocusState
