/*
 * Configures the platform ImageDecoder for an animated image from coil's request options once the
 * header is known. The target size comes from DecodeUtils. Whether the image was scaled down goes
 * back to the caller through the shared BooleanRef. The allocator, memory policy and colour space
 * then follow the options.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c8

import coil3.annotation.InternalCoilApi
import android.graphics.ImageDecoder
import coil3.decode.DecodeUtils
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.size.Precision
import coil3.util.component1
import coil3.util.component2
import coil3.util.isHardware
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * coil-gif's AnimatedImageDecoder header callback: sizes the output from the request's options
 * (and records in [isSampled] whether it was scaled down), then sets the allocator, memory policy
 * and colour space. [kind] is the merged lambda's index (0, the only one).
 */
@OptIn(InternalCoilApi::class)
class c_2(
    @JvmField val decoder: e_2,
    @JvmField val isSampled: Ref.BooleanRef,
    @JvmField val kind: Int,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val options: Options = decoder.b
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        // The destination size is derived from the request's size, scale and maximum bitmap size,
        // and is split into width and height with coil's component functions.
        val (dstWidth, dstHeight) = DecodeUtils.computeDstSize(srcWidth, srcHeight, options.size, options.scale, options.maxBitmapSize)
        // Resizing is skipped when the header reports a non-positive dimension or the destination
        // already matches; isSampled then keeps the caller's value.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
            // For example, 1000x500 fitted into 500x250 gives a multiplier of 0.5, so isSampled
            // becomes true.
            isSampled.element = multiplier < 1
            // An upscale (multiplier of 1 or more) is applied only under EXACT precision.
            if (isSampled.element || options.precision == Precision.EXACT) {
                // With 0.5 the target becomes 500x250, rounded to whole pixels.
                imageDecoder.setTargetSize((multiplier * srcWidth).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }
        imageDecoder.allocator = if (options.bitmapConfig.isHardware) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE
        imageDecoder.memorySizePolicy = if (options.allowRgb565) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT
        // A null colour space leaves the decoder's own choice.
        options.colorSpace?.let { imageDecoder.setTargetColorSpace(it) }
    }
}
