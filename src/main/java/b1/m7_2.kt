package b1

import androidx.compose.material3.IconButtonColors

/** material3's IconButtonColors. */
typealias m7_2 = IconButtonColors
