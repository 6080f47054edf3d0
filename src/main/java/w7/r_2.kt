package w7

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

/**
 * coil's SingletonImageLoader.Factory as the code implements it: its newImageLoader is named [a].
 * An application that implements this is found by coil as the singleton's factory.
 */
interface r_2 : SingletonImageLoader.Factory {
    fun a(context: PlatformContext): ImageLoader

    override fun newImageLoader(context: PlatformContext): ImageLoader = a(context)
}
