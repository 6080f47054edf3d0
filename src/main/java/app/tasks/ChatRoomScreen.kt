package app.tasks

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import app.background.WriteImageLambda
import app.ui.FeedStyle
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The navigation's screen jobs, by [kind] ([completion] is the decompiled lambda's continuation,
 * unused):
 * - 20: saves a picture (context, bitmap) as a PNG to Pictures (the image viewer's save button);
 * - 23: hides a modal bottom sheet (its state; the second slot holds the main view model, which
 *   this kind doesn't use).
 */
class ChatRoomScreen(
    val first: Any?,
    val second: Any?,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                val context = first as Context
                val bitmap = second as Bitmap
                withContext(Dispatchers.IO) {
                    try {
                        val bytes = ByteArrayOutputStream().use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                            out.toByteArray()
                        }
                        WriteImageLambda(context, "wisp_" + System.currentTimeMillis() + ".png", "image/png", bytes, 0)()
                    } catch (e: Exception) {
                        Log.w("ChatRoomScreen", "Saving the picture failed", e)
                    }
                }
            }
            23 -> {
                val sheet = first as FeedStyle
                sheet.hide()
            }
            else -> throw IllegalArgumentException("ChatRoomScreen kind $kind")
        }
    }
}
