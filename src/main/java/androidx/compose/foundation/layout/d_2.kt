package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import joins.compose.isDefault

/**
 * foundation-layout's Size file (SizeKt). Dp values come as their Float; the ints are the default
 * masks of the library's parameters.
 */
object d_2 {
    /** FillWholeMaxSize, the element of Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.size(size). */
    @JvmStatic
    fun p(modifier: Modifier, size: Number): Modifier = modifier.size(Dp(size.toFloat()))

    /** Modifier.size(width, height). */
    @JvmStatic
    fun u(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(Dp(width.toFloat()), Dp(height.toFloat()))

    /** Modifier.size(width, height), a second copy kept by the optimiser. */
    @JvmStatic
    fun q(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(Dp(width.toFloat()), Dp(height.toFloat()))

    /** Modifier.width(width). */
    @JvmStatic
    fun t(modifier: Modifier, width: Number): Modifier = modifier.width(Dp(width.toFloat()))

    /** Modifier.height(height). */
    @JvmStatic
    fun g(modifier: Modifier, height: Number): Modifier = modifier.height(Dp(height.toFloat()))

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Number): Modifier = modifier.fillMaxWidth(fraction.toFloat())

    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** Modifier.heightIn(min, max) with its default mask. */
    @JvmStatic
    fun i(modifier: Modifier, min: Number, max: Number, default: Int): Modifier =
        modifier.heightIn(
            min = if (isDefault(default, 0)) Dp.Unspecified else Dp(min.toFloat()),
            max = if (isDefault(default, 1)) Dp.Unspecified else Dp(max.toFloat()),
        )

    /** Modifier.widthIn(min, max) with its default mask. */
    @JvmStatic
    fun v(modifier: Modifier, min: Number, max: Number, default: Int): Modifier =
        modifier.widthIn(
            min = if (isDefault(default, 0)) Dp.Unspecified else Dp(min.toFloat()),
            max = if (isDefault(default, 1)) Dp.Unspecified else Dp(max.toFloat()),
        )

    /** Modifier.widthIn(min, max). */
    @JvmStatic
    fun h(modifier: Modifier, min: Number, max: Number): Modifier = modifier.widthIn(Dp(min.toFloat()), Dp(max.toFloat()))

    /** Modifier.defaultMinSize(minWidth, minHeight) with its default mask. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Number, minHeight: Number, default: Int): Modifier =
        modifier.defaultMinSize(
            minWidth = if (isDefault(default, 0)) Dp.Unspecified else Dp(minWidth.toFloat()),
            minHeight = if (isDefault(default, 1)) Dp.Unspecified else Dp(minHeight.toFloat()),
        )

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with its default mask. */
    @JvmStatic
    fun n(modifier: Modifier, minWidth: Number, minHeight: Number, maxWidth: Number, maxHeight: Number, default: Int): Modifier =
        modifier.sizeIn(
            minWidth = if (isDefault(default, 0)) Dp.Unspecified else Dp(minWidth.toFloat()),
            minHeight = if (isDefault(default, 1)) Dp.Unspecified else Dp(minHeight.toFloat()),
            maxWidth = if (isDefault(default, 2)) Dp.Unspecified else Dp(maxWidth.toFloat()),
            maxHeight = if (isDefault(default, 3)) Dp.Unspecified else Dp(maxHeight.toFloat()),
        )

    /** Modifier.wrapContentWidth(align, unbounded) with its default mask. */
    @JvmStatic
    fun z(modifier: Modifier, align: Alignment.Horizontal, default: Int): Modifier =
        modifier.wrapContentWidth(
            align = if (isDefault(default, 0)) Alignment.CenterHorizontally else align,
            unbounded = false,
        )

    /** Modifier.fillMaxHeight() */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()
}
