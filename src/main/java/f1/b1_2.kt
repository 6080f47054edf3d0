package f1

import androidx.compose.runtime.MutableFloatState

/** Compose's MutableFloatState. */
typealias b1_2 = MutableFloatState
