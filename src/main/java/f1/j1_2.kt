package f1

import androidx.compose.runtime.CompositionLocalMap

/** Compose's CompositionLocalMap. */
typealias j1_2 = CompositionLocalMap
