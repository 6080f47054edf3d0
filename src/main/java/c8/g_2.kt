package c8

import coil3.svg.SvgDecoder

/** coil-svg's SvgDecoder.Factory() (the int is the code's variant id, always 1). */
fun g_2(@Suppress("UNUSED_PARAMETER") variant: Int): SvgDecoder.Factory = SvgDecoder.Factory()
