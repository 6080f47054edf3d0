package ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache

/** Bitmaps of media the app decoded itself (encrypted DM images). */
object ImageUtils {
    /**
     * Decrypted images by their cache key (their URL), so every view of one decrypts it once; up to
     * an eighth of the heap, counted by their bytes.
     */
    @JvmField val decryptedBitmaps = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }

    /** The image in [bytes]; null when it is no image Android decodes. */
    fun decodeBitmap(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
