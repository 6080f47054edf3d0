@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The measure policies the decompiled layouts get under this name: with (alignment,
 * propagateMinConstraints) Compose's Box policy (maybeCachedBoxMeasurePolicy); with a horizontal
 * arrangement, a vertical alignment, the composer and changed flags the Row policy
 * (rowMeasurePolicy), under the names measurePolicy, rowPolicy, rowMeasurePolicy, columnPolicy, b;
 * box(modifier, composer, changed) is the content-less Box(modifier). BoxLayout2 of other
 * packages is a typealias of this object.
 */
object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content, called with an explicit composer. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        LayoutCalls.invokeWith(composer, changed) { Box(modifier) }
    }

    @JvmStatic
    fun measurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic
    fun rowPolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic
    fun columnPolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic
    fun b(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic
    fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = box(modifier, composer, changed)
}
