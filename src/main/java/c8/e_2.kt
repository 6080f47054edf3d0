package c8

import coil3.decode.ImageSource
import coil3.request.Options

/**
 * coil-gif's AnimatedImageDecoder as the code reads it: [a] the image source, [b] the request's
 * options, [c] whether short GIF frame delays are rewritten. app.feed.ActionTask kind 1 decodes it.
 */
class e_2(
    @JvmField val a: ImageSource,
    @JvmField val b: Options,
    @JvmField val c: Boolean,
)
