package app.net2

import coil3.decode.ImageSource
import okio.FileSystem
import okio.Path

/**
 * coil's ImageSource(file, fileSystem, diskCacheKey, closeable) factory as compiled, with the mask
 * of the arguments left to their defaults (bit 2 diskCacheKey, bit 3 closeable, bit 4 metadata).
 */
object f8_2 {
    @JvmStatic
    fun a(file: Path, fileSystem: FileSystem, diskCacheKey: String?, closeable: AutoCloseable?, defaults: Int): ImageSource =
        ImageSource(
            file,
            fileSystem,
            if (defaults and 4 != 0) null else diskCacheKey,
            if (defaults and 8 != 0) null else closeable,
        )
}
