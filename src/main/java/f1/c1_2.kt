package f1

import androidx.compose.runtime.MutableIntState

/** Compose's MutableIntState. */
typealias c1_2 = MutableIntState
