package hd

import android.content.Context
import coil3.disk.DiskCache
import okio.Path.Companion.toOkioPath

/**
 * The app's lambda that makes coil's disk cache (WispApp hands it to the ImageLoader builder,
 * which calls it lazily): kind 1 gives a DiskCache in the app's cache folder under image_cache,
 * coil's own folder name, with coil's default size.
 */
class b_2(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> DiskCache.Builder()
            .directory(context.cacheDir.resolve("image_cache").toOkioPath())
            .build()
        else -> throw IllegalStateException("hd.b_2 kind $kind")
    }
}
