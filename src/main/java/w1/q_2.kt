package w1

import androidx.compose.ui.focus.FocusState

/** ui's FocusState. */
typealias q_2 = FocusState
