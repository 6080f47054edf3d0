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
    fun n(modifier: Modifier, all: Number): Modifier = modifier.padding(Dp(all.toFloat()))

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = Dp(horizontal.toFloat()), vertical = Dp(vertical.toFloat()))

    /** Modifier.padding(horizontal, vertical) with its default mask. */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Number, vertical: Number, default: Int): Modifier =
        modifier.padding(
            horizontal = if (isDefault(default, 0)) Dp(0f) else Dp(horizontal.toFloat()),
            vertical = if (isDefault(default, 1)) Dp(0f) else Dp(vertical.toFloat()),
        )

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun q(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start = Dp(start.toFloat()), top = Dp(top.toFloat()), end = Dp(end.toFloat()), bottom = Dp(bottom.toFloat()))

    /** Modifier.padding(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun r(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, default: Int): Modifier =
        modifier.padding(
            start = if (isDefault(default, 0)) Dp(0f) else Dp(start.toFloat()),
            top = if (isDefault(default, 1)) Dp(0f) else Dp(top.toFloat()),
            end = if (isDefault(default, 2)) Dp(0f) else Dp(end.toFloat()),
            bottom = if (isDefault(default, 3)) Dp(0f) else Dp(bottom.toFloat()),
        )

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun m(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(all). */
    @JvmStatic
    fun a(all: Number): PaddingValues = PaddingValues(Dp(all.toFloat()))

    /** PaddingValues(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun e(start: Number, top: Number, end: Number, bottom: Number, default: Int): PaddingValues =
        PaddingValues(
            start = if (isDefault(default, 0)) Dp(0f) else Dp(start.toFloat()),
            top = if (isDefault(default, 1)) Dp(0f) else Dp(top.toFloat()),
            end = if (isDefault(default, 2)) Dp(0f) else Dp(end.toFloat()),
            bottom = if (isDefault(default, 3)) Dp(0f) else Dp(bottom.toFloat()),
        )

    /** Modifier.aspectRatio(ratio). */
    @JvmStatic
    fun f(modifier: Modifier, ratio: Number): Modifier = modifier.aspectRatio(ratio.toFloat())

    /** Modifier.offset(x, y). */
    @JvmStatic
    fun k(modifier: Modifier, x: Number, y: Number): Modifier = modifier.offset(x = Dp(x.toFloat()), y = Dp(y.toFloat()))

    /** Modifier.offset(x, y) with its default mask. */
    @JvmStatic
    fun l(modifier: Modifier, x: Number, y: Number, default: Int): Modifier =
        modifier.offset(
            x = if (isDefault(default, 0)) Dp(0f) else Dp(x.toFloat()),
            y = if (isDefault(default, 1)) Dp(0f) else Dp(y.toFloat()),
        )

    /** Modifier.offset(offset: Density.() -> IntOffset). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)
}
