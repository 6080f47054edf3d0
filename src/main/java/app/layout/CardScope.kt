package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Box's pieces as the compiled code calls them under this name (see BoxLayout). */
object CardScope {
    /** The Box measure policy for an alignment (maybeCachedBoxMeasurePolicy). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayout.boxPolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = BoxLayout.box(modifier, composer, changed)
}
