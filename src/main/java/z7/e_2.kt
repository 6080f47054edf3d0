package z7

import coil3.decode.ImageSource
import coil3.request.Options

/**
 * coil's BitmapFactoryDecoder as its compiled decode lambda (app.wallet.ui.DispatchingAction's
 * image decode) reads it: the image source [a], the request options [b] and the EXIF policy [d].
 * coil keeps these fields private, so this holder carries them for that lambda.
 */
class e_2(
    @JvmField val a: ImageSource,
    @JvmField val b: Options,
    @JvmField val d: Exif = Exif(0),
) {
    /** The EXIF policy: [a] 0 reads EXIF only for JPEG, WebP, HEIC and HEIF; any other value always. */
    class Exif(@JvmField val a: Int)
}
