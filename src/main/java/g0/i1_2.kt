package g0

import androidx.compose.foundation.layout.RowScope

/** foundation-layout's RowScope. */
typealias i1_2 = RowScope
