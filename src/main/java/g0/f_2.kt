package g0

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout's Arrangement.HorizontalOrVertical. */
typealias f_2 = Arrangement.HorizontalOrVertical
