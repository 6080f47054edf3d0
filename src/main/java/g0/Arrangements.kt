package g0

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout's Arrangement (g0.i_2) under the name a partly renamed file imports. */
object Arrangements {
    /** Arrangement.spacedBy(space.dp), as g0.i_2.i. */
    @JvmStatic
    fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = i_2.i(space)
}
