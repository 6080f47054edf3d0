package g0

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout's Arrangement.Vertical. */
typealias c_2 = Arrangement.Vertical
