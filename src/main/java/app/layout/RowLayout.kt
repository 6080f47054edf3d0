/*
 * Builds Compose row measure policies for callers holding a Composer and changed flags.
 * measurePolicy runs rowMeasurePolicy through LayoutCalls.invokeWith, and the other two methods
 * forward their arguments to it unchanged. BoxLayout's row methods also end here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) as the decompiled layouts
 * call it, with the composer and changed flags explicit (it is a @PublishedApi composable).
 */
object RowLayout {
    @JvmStatic
    fun measurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = LayoutCalls.invokeWith(composer, changed) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

    /**
     * The call inside measurePolicy still reaches Compose's two-argument function, since this
     * member needs four arguments.
     */
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic
    fun rowPolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}
