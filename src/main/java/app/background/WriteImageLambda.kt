package app.background

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Writes [bytes] as a picture named [displayName] of type [mimeType] to Pictures. Kind 0 is the
 * only kind. On API 29 and above the result is the number of MediaStore rows updated, below it
 * Unit.
 */
class WriteImageLambda(
    val context: Context,
    val displayName: String,
    val mimeType: String?,
    val bytes: ByteArray,
    val kind: Int
) {
    operator fun invoke(): Any {
        if (Build.VERSION.SDK_INT >= 29) {
            val collection = MediaStore.Images.Media.getContentUri("external_primary")
            val values = ContentValues()
            values.put("_display_name", displayName)
            values.put("mime_type", mimeType)
            values.put("relative_path", Environment.DIRECTORY_PICTURES)
            // is_pending 1 keeps the entry hidden from other apps until the bytes are written.
            values.put("is_pending", 1)
            val uri = context.contentResolver.insert(collection, values)
                ?: throw IllegalStateException("Failed to create MediaStore entry")
            context.contentResolver.openOutputStream(uri)?.use { stream ->
                stream.write(bytes)
            }
            values.clear()
            values.put("is_pending", 0)
            return context.contentResolver.update(uri, values, null, null)
        }
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        picturesDir.mkdirs()
        FileOutputStream(File(picturesDir, displayName)).use { stream ->
            stream.write(bytes)
        }
        return Unit
    }
}
