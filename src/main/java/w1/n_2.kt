package w1

/** ui's FocusRequester (w1.n_2() makes one). */
typealias n_2 = androidx.compose.ui.focus.FocusRequester
