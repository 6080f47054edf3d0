package i0

import androidx.compose.foundation.lazy.grid.GridCells

/** Compose's GridCells.Fixed(count). */
typealias a_2 = GridCells.Fixed
