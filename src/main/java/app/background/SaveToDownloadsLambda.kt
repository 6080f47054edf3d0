/*
 * Saves a file to the public Downloads folder. The source is opened as a content-resolver stream,
 * a URL stream or a local file. On API 29 and above it is copied through a pending MediaStore
 * Downloads row; below that it is written straight into the Downloads directory. The input stream
 * is closed by use on both paths, and any failure propagates to the caller.
 */
package app.background

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

/**
 * Copies the file at [source] (a content:// uri, a URL or a local path) to Downloads, under the
 * sanitized last segment of the source and the MIME type its extension maps to.
 */
class SaveToDownloadsLambda(val source: String, val context: Context, val kind: Int) {
    operator fun invoke() {
        val fileName = ImageSaver.sanitizeFileName(source)
        val extension = fileName.substringAfterLast('.', "").lowercase()
        // The extension is lowercased before lookup, so "PNG" and "png" match; an extension
        // missing from the table falls back to application/octet-stream.
        val mimeType = ImageSaver.mimeTypes[extension] ?: "application/octet-stream"
        openSource().use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put("_display_name", fileName)
                values.put("mime_type", mimeType)
                values.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
                // A pending row stays hidden from other apps until the copy finishes and the flag
                // is cleared below.
                values.put("is_pending", 1)
                val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("Failed to create MediaStore entry")
                try {
                    (context.contentResolver.openOutputStream(uri)
                        ?: throw IllegalStateException("Cannot open output for $uri")).use { input.copyTo(it) }
                } catch (e: Exception) {
                    // A failed copy deletes the half-written row before rethrowing, so no pending
                    // entry is left behind.
                    context.contentResolver.delete(uri, null, null)
                    throw e
                }
                values.clear()
                values.put("is_pending", 0)
                context.contentResolver.update(uri, values, null, null)
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                // Below API 29 the file is written by path, and an existing file of the same name
                // is overwritten.
                FileOutputStream(File(dir, fileName)).use { input.copyTo(it) }
            }
        }
    }

    /**
     * The order of checks matters: content: URIs first, then any string with a scheme separator as
     * a URL, and everything else as a file path.
     */
    private fun openSource(): InputStream = when {
        source.startsWith("content:") -> context.contentResolver.openInputStream(Uri.parse(source))
            ?: throw IllegalStateException("Cannot open $source")
        source.contains("://") -> URL(source).openStream()
        else -> File(source).inputStream()
    }
}
