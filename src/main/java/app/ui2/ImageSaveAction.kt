package app.ui2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The full-screen image viewer's save button: saves the image at [url] (saveImage: ImageSaver's
 * saveToDownloads) in the viewer's composition scope, which cancels it when the viewer closes.
 */
internal class ImageSaveAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        scope.launch { saveImage(context, url) }
    }
}
