package g0

import androidx.compose.foundation.layout.PaddingValues

/** foundation-layout's PaddingValues. */
typealias b1_2 = PaddingValues
