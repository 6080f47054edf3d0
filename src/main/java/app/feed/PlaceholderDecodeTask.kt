package app.feed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.ui2.decodeBlurHash
import app.ui2.decodeThumbHash
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Decodes a media placeholder off the main thread (NostrCoroutine 15): the thumbhash
 * ([variantKey]) when there is one, else the blurhash ([imageKey]), scaled to [width] x [height];
 * null when neither decodes. [kind] 2 is the only one.
 */
class PlaceholderDecodeTask(
    private val imageKey: String?,
    private val variantKey: String?,
    private val width: Int,
    private val height: Int,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> BitmapPainter? {
    override suspend fun invoke(scope: CoroutineScope): BitmapPainter? {
        val decoded = variantKey?.let { decodeThumbHash(it) } ?: imageKey?.let { decodeBlurHash(it, "${width}x$height") } ?: return null
        val scaled = if (decoded.width == width && decoded.height == height) decoded else Bitmap.createScaledBitmap(decoded, width, height, true)
        return BitmapPainter(scaled.asImageBitmap())
    }
}
