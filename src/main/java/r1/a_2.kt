package r1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.zIndex

/** Top-level functions of androidx.compose.ui for modifiers. */
object a_2 {
    /** materialize: a modifier with its composed parts resolved in the given composer. */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** zIndex */
    @JvmStatic
    fun d(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
