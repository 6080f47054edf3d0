package da

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

/** coil's DecodeUtils, as the compiled decoder calls it. */
object d8_2 {
    /**
     * DecodeUtils.computeDstSize: the size the source is scaled into, packed as width in the high
     * 32 bits and height in the low 32.
     */
    @JvmStatic
    fun a(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long {
        val dst = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
        return (dst.first.toLong() shl 32) or (dst.second.toLong() and 0xffffffffL)
    }
}
