package f1

import androidx.compose.runtime.MutableLongState

/** Compose's MutableLongState (what d_2.P, mutableLongStateOf, makes). */
typealias d1_2 = MutableLongState
