package nostr

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/** Media downloads: a GET of a media URL and a size-capped read of its body. */
object MediaHttp {
    /**
     * GETs [url] with [client]; null, without a request, when the URL is not an http(s) URL.
     * [range] is an optional Range header; [defaults] is the compiled default-argument mask.
     */
    fun open(client: OkHttpClient, url: String, range: String?, defaults: Int): Response? {
        val httpUrl = url.trim().toHttpUrlOrNull() ?: return null
        val builder = Request.Builder().url(httpUrl)
        if (range != null) builder.header("Range", range)
        return client.newCall(builder.build()).execute()
    }

    /** The body's bytes; null when there is no body, it is empty, or it is longer than [maxBytes]. */
    fun readBody(body: ResponseBody?, maxBytes: Int): ByteArray? {
        if (body == null) return null
        val declared = body.contentLength()
        if (declared > maxBytes) return null
        val source = body.source()
        // One byte past the cap is asked for, so a longer body is told from one of exactly the cap.
        source.request(maxBytes.toLong() + 1)
        if (source.buffer.size > maxBytes) return null
        val bytes = source.buffer.readByteArray()
        return if (bytes.isEmpty()) null else bytes
    }
}
