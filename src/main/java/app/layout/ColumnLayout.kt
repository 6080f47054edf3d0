/*
 * Builds Compose column measure policies for callers that hold a Composer and changed flags rather
 * than composing directly. Only measurePolicy does the work: it runs columnMeasurePolicy inside
 * LayoutCalls.invokeWith, which invokes the composable block as a (Composer, Int) function. The
 * other three methods pass their four arguments to it unchanged. The file-level suppression lets
 * this file call columnMeasurePolicy, which ordinary code cannot see.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment) as the decompiled
 * layouts call it (measurePolicy, columnPolicy, a), with the composer and changed flags explicit.
 */
object ColumnLayout {
    /**
     * The composer and changed flags reach the block exactly as given, so the composer must be the
     * one of the running composition.
     */
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = LayoutCalls.invokeWith(composer, changed) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

    @JvmStatic
    fun columnPolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

    @JvmStatic
    fun a(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

    /**
     * Inside measurePolicy, the unqualified two-argument call resolves to Compose's top-level
     * columnMeasurePolicy, because this four-argument member does not fit.
     */
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}
