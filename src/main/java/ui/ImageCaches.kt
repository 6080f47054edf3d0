package ui

import android.util.LruCache

/** The media placeholders decoded so far (blurhash and thumbhash painters), by hashes and size. */
object ImageCaches {
    @JvmField val placeholders = LruCache<String, Any>(200)
}
