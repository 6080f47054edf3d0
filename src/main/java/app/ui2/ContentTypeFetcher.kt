/*
 * Sends an HTTP HEAD request to url through the shared short client and returns the Content-Type
 * response header, or null when the header is absent or the call throws.
 */
package app.ui2

import app.relay.HttpClients
import okhttp3.Request

class ContentTypeFetcher(
    val url: String,
) {
    suspend fun fetch(): String? {
        return try {
            val req = Request.Builder()
                .url(url)
                .head()
                .build()

            // execute() runs the call synchronously on the calling thread, and use closes the
            // response once the header is read.
            HttpClients.getShortClient().newCall(req).execute().use { response ->
                response.header("Content-Type")
            }
        } catch (_: Exception) {
            null // e.g. invalid URL, timeout, network error
        }
    }
}
