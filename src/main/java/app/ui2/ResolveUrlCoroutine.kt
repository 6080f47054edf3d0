/*
 * Calls ImageSaver's saveToDownloads on context with url, suspending until it returns.
 */
package app.ui2

import android.content.Context
import app.background.ImageSaver

suspend fun resolveUrl(context: Context, url: String) {
    with(ImageSaver) { context.saveToDownloads(url) }
}
