package c8

import coil3.gif.GifDecoder

/**
 * coil-gif's GifDecoder.Factory() (the code's int is the default-argument mask of its
 * enforceMinimumFrameDelay, always 1: the default).
 */
fun g_2(@Suppress("UNUSED_PARAMETER") defaults: Int): GifDecoder.Factory = GifDecoder.Factory()
