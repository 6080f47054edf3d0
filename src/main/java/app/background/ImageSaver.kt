/*
 * Saves files on background threads and reports the outcome on the main thread. Each save function
 * runs its write lambda under Dispatchers.IO, then FeedbackLambda under Dispatchers.Main. Any
 * Exception from either step is caught and handed to SaveErrorLambda on the main thread, using the
 * same kind code: 0 for Downloads and 1 for Pictures. sanitizeFileName stands apart and reduces a
 * raw path or URL to a usable file name.
 */
package app.background

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves files to Downloads and Pictures using coroutines */
object ImageSaver
{
    val mimeTypes = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "mp4" to "video/mp4",
        "mov" to "video/quicktime",
        "webm" to "video/webm",
    )

    /** Sanitizes only the file name portion of a path. */
    fun sanitizeFileName(raw: String): String {
        // Keeps only the last path segment for either slash style and drops any query or fragment,
        // so a/b\c.png?x=1#y becomes c.png.
        val name = raw.substringAfterLast('/').substringAfterLast('\\').substringBefore('?').substringBefore('#')
        val filtered = name.filter {
            when {
                it.code < 32 || it.code == 127 -> false
                it in listOf(':', '*', '?', '"', '<', '>', '|', '/', '\\') -> false
                else -> true
            }
        }
        var result = filtered
        while (true) {
            // Repeats until nothing changes, since removing dots can expose spaces and the
            // reverse; " .. x. " becomes " x" on the first pass and "x" on the second.
            val trimmed = result.trim().trimStart('.').trimEnd('.', ' ')
            if (trimmed == result) break
            result = trimmed
        }
        // Caps the name at 180 characters, then trims again so the cut cannot leave a trailing dot
        // or space.
        if (result.length > 180) result = result.take(180).trimEnd('.', ' ')
        // An input made only of separators, dots or control characters ends up empty here and
        // falls back to "download".
        return if (result.isEmpty() || result == "." || result == "..") "download" else result
    }

    /** Saves the given source to Downloads */
    suspend fun Context.saveToDownloads(source: String) {
        try {
            withContext(Dispatchers.IO) {
                SaveToDownloadsLambda(source, this@saveToDownloads, 0)()
            }

            withContext(Dispatchers.Main) {
                FeedbackLambda(this@saveToDownloads, 0)()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                SaveErrorLambda(this@saveToDownloads, e, 0)()
            }
        }
    }

    /** Saves an image to Pictures */
    suspend fun Context.saveImage(bytes: ByteArray, extension: String) {
        try {
            // Builds the name from the current time in milliseconds and the extension exactly as
            // passed; only the MIME lookup below lowercases it.
            val fileName = "wisp_image_${System.currentTimeMillis()}.${extension}"
            // Looked up in mimeTypes, falling back to one built from the extension as given.
            val mimeType: String = mimeTypes[extension.lowercase()] ?: "image/${extension}"

            withContext(Dispatchers.IO) {
                WriteImageLambda(this@saveImage, fileName, mimeType, bytes, 0)()
            }

            withContext(Dispatchers.Main) {
                FeedbackLambda(this@saveImage, 1)()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                SaveErrorLambda(this@saveImage, e, 1)()
            }
        }
    }
}
