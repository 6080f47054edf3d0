package h0

import androidx.compose.foundation.lazy.LazyListScope

/** Compose's LazyListScope. */
typealias i_2 = LazyListScope
