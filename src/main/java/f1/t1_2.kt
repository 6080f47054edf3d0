package f1

import androidx.compose.runtime.Recomposer

/** Compose's Recomposer. */
typealias t1_2 = Recomposer
