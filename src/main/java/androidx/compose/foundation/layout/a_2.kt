package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import joins.compose.isDefault

/**
 * A class into which the optimiser merged foundation-layout's Padding, AspectRatio and Offset
 * files. Dp values come as their Float; the ints are the default masks of the library's
 * parameters.
 */
object a_2 {
    /** Modifier.padding(all). */
    @JvmStatic
    fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** Modifier.padding(horizontal, vertical) with its default mask. */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            horizontal = if (isDefault(default, 0)) Dp(0f) else Dp(horizontal),
            vertical = if (isDefault(default, 1)) Dp(0f) else Dp(vertical),
        )

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    /** Modifier.padding(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            start = if (isDefault(default, 0)) Dp(0f) else Dp(start),
            top = if (isDefault(default, 1)) Dp(0f) else Dp(top),
            end = if (isDefault(default, 2)) Dp(0f) else Dp(end),
            bottom = if (isDefault(default, 3)) Dp(0f) else Dp(bottom),
        )

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun m(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(all). */
    @JvmStatic
    fun a(all: Float): PaddingValues = PaddingValues(Dp(all))

    /** PaddingValues(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float, default: Int): PaddingValues =
        PaddingValues(
            start = if (isDefault(default, 0)) Dp(0f) else Dp(start),
            top = if (isDefault(default, 1)) Dp(0f) else Dp(top),
            end = if (isDefault(default, 2)) Dp(0f) else Dp(end),
            bottom = if (isDefault(default, 3)) Dp(0f) else Dp(bottom),
        )

    /** Modifier.aspectRatio(ratio). */
    @JvmStatic
    fun f(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Modifier.offset(x, y). */
    @JvmStatic
    fun k(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x = Dp(x), y = Dp(y))

    /** Modifier.offset(x, y) with its default mask. */
    @JvmStatic
    fun l(modifier: Modifier, x: Float, y: Float, default: Int): Modifier =
        modifier.offset(
            x = if (isDefault(default, 0)) Dp(0f) else Dp(x),
            y = if (isDefault(default, 1)) Dp(0f) else Dp(y),
        )

    /** Modifier.offset(offset: Density.() -> IntOffset). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)
}
