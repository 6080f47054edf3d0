package p3

/** Compose ui's DialogProperties (dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth ...). */
typealias p_2 = androidx.compose.ui.window.DialogProperties
