package app.net2

import size.DimensionRange
import size.FixedSize
import size.ScaleMode
import size.SizeBound
import size.UNSPECIFIED
import size.value

/**
 * Width and height sit in one Long so a size travels as a single primitive value.
 */
object DimensionUtils {
    /**
     * Creates a packed Long of width and height using the parameters.
     */
    fun packSizeRange(
        defaultWidth: Int,
        defaultHeight: Int,
        range: DimensionRange,
        scaleMode: ScaleMode,
        parentSize: DimensionRange,
    ): Long {
        var width = defaultWidth
        var height = defaultHeight

        // An UNSPECIFIED range keeps the default width and height unchanged.
        if (range != DimensionRange.UNSPECIFIED) {
            width = resolveBound(range.width, scaleMode)
            height = resolveBound(range.height, scaleMode)
        }

        // Clamp to the parent's fixed size unless the dimension is unbounded
        parentSize.width.let { if (it is FixedSize && width != Int.MIN_VALUE && width != Int.MAX_VALUE) { width = minOf(width, it.value) } }

        parentSize.height.let { if (it is FixedSize && height != Int.MIN_VALUE && height != Int.MAX_VALUE) { height = minOf(height, it.value) } }

        val bitmapWidth  = width
        val bitmapHeight = height

        // Width goes in the high 32 bits and height in the low 32 bits. Height is masked so a
        // negative value cannot sign-extend over width. For example, width 100 and height 50 give
        // 0x00000064_00000032.
        return (bitmapHeight.toLong() and 0xFF_FF_FF_FFL) or
                (bitmapWidth.toLong() shl 0x20)
    }

    fun scaleRatio(
        intrinsicWidth: Int,
        intrinsicHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
        scaleMode: ScaleMode,
    ) = when (scaleMode) {
        // Example: an intrinsic 200x100 fitted into 100x100 gives ratios 0.5 and 1.0, so FILL
        // returns 1.0 and FIT returns 0.5. A zero intrinsic side yields Infinity or NaN.
        ScaleMode.FILL -> maxOf(
            (maxWidth.toDouble()/intrinsicWidth.toDouble()),
            (maxHeight.toDouble()/intrinsicHeight.toDouble())
        )
        ScaleMode.FIT -> minOf(
            (maxWidth.toDouble()/intrinsicWidth.toDouble()),
            (maxHeight.toDouble()/intrinsicHeight.toDouble())
        )
    }

    fun resolveBound(sourceSize: SizeBound, scaleMode: ScaleMode): Int {
        return if (sourceSize is FixedSize) {
            sourceSize.value
        } else {
            when (scaleMode) {
                // A non-fixed bound becomes a sentinel at the far end of the Int range, which
                // packSizeRange leaves unclamped.
                ScaleMode.FILL -> Int.MIN_VALUE
                ScaleMode.FIT -> Int.MAX_VALUE
            }
        }
    }
}
