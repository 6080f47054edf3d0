package n0

import androidx.compose.foundation.shape.RoundedCornerShape

/** Compose's RoundedCornerShape. */
typealias d_2 = RoundedCornerShape
