package arrange

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout's Arrangement under the name these files import. */
object Arrangements {
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top
}
