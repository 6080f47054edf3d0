package a3

import coil3.ComponentRegistry
import coil3.Extras
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.disk.DiskCache

/**
 * coil's ImageLoader.Builder as the code fills it: [d] the disk cache (lazy), [e] the component
 * registry, [f] the default extras; [i] builds the ImageLoader through the real builder.
 */
class s_2(context: PlatformContext) {
    private val builder = ImageLoader.Builder(context)

    @JvmField
    var d: Lazy<*>? = null

    @JvmField
    var e: ComponentRegistry? = null

    @JvmField
    val f: Extras.Builder = builder.extras

    fun i(): ImageLoader {
        e?.let { builder.components(it) }
        d?.let { cache -> builder.diskCache { cache.value as DiskCache? } }
        return builder.build()
    }
}
