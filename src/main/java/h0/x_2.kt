package h0

import androidx.compose.foundation.lazy.LazyListState

/** Compose's LazyListState. */
typealias x_2 = LazyListState
