package app.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation-layout's Spacer (as g0.Spacers) under the name these files import. */
object SpacerLayout {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = g0.Spacers.spacer(composer, modifier)
}
