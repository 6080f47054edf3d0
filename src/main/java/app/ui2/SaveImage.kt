package app.ui2

import android.content.Context

/** The image viewer's save button: saves the image at url to the downloads (see resolveUrl). */
suspend fun saveImage(context: Context, url: String) {
    resolveUrl(context, url)
}
