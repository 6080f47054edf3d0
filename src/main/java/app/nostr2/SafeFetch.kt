package app.nostr2

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * HTTP GETs to URLs that came from other people's events (LNURL pay endpoints and the like): only
 * http(s) URLs whose host is not this device or its local network, redirects followed by hand so
 * that every hop is checked the same way, and bodies read up to [MAX_BODY_BYTES].
 */
object SafeFetch {
    /** A dotted IPv4 literal, its four numbers captured. */
    @JvmField
    val IPV4_REGEX = Regex("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$")

    const val MAX_BODY_BYTES = 1_000_000L

    /** The URL as okhttp normalizes it, or null when it is not http(s) or points at a local address. */
    @JvmStatic
    fun validateUrl(raw: String): String? {
        val url = raw.trim().toHttpUrlOrNull() ?: return null
        if (url.scheme != "https" && url.scheme != "http") return null
        if (isLocalHost(url.host)) return null
        return url.toString()
    }

    /** The same check as [validateUrl]. */
    @JvmStatic
    fun ipv4Region(raw: String): String? = validateUrl(raw)

    private fun isLocalHost(host: String): Boolean {
        val h = host.lowercase().trimEnd('.')
        if (h == "localhost" || h.endsWith(".localhost") || h.endsWith(".local")) return true
        val m = IPV4_REGEX.find(h)
        if (m != null) {
            val p = m.groupValues.drop(1).map { it.toInt() }
            if (p.any { it > 255 }) return true
            val a = p[0]
            val b = p[1]
            return a == 0 || a == 10 || a == 127 || (a == 169 && b == 254) ||
                (a == 172 && b in 16..31) || (a == 192 && b == 168) || (a == 100 && b in 64..127) || a >= 224
        }
        if (h.contains(':')) {
            val v6 = h.trim('[', ']')
            return v6 == "::" || v6 == "::1" || v6.startsWith("fe80") || v6.startsWith("fc") ||
                v6.startsWith("fd") || v6.startsWith("::ffff:")
        }
        return false
    }

    /**
     * GETs [url] with [headers], following at most [maxRedirects] redirects, each target checked
     * by [validateUrl]; the last response (the caller closes it), or null when a hop was refused,
     * the redirects ran out or the request failed.
     */
    @JvmStatic
    fun getWithRedirects(client: OkHttpClient, url: String, headers: Map<String, String>?, maxRedirects: Int): Response? {
        val noRedirects = client.newBuilder().followRedirects(false).followSslRedirects(false).build()
        var current = validateUrl(url) ?: return null
        var hops = 0
        while (true) {
            val builder = Request.Builder().url(current).get()
            headers?.forEach { (k, v) -> builder.header(k, v) }
            val response = try {
                noRedirects.newCall(builder.build()).execute()
            } catch (e: Exception) {
                return null
            }
            if (!response.isRedirect) return response
            val location = response.header("Location")
            val next = location?.let { response.request.url.resolve(it) }?.toString()
            response.close()
            if (next == null || hops >= maxRedirects) return null
            current = validateUrl(next) ?: return null
            hops++
        }
    }

    /** The body as text, or null when there is none, it is larger than [MAX_BODY_BYTES] or unreadable. */
    @JvmStatic
    fun readBodyString(body: ResponseBody?): String? {
        if (body == null) return null
        return try {
            if (body.contentLength() > MAX_BODY_BYTES) return null
            val source = body.source()
            source.request(MAX_BODY_BYTES + 1)
            if (source.buffer.size > MAX_BODY_BYTES) return null
            source.buffer.readUtf8()
        } catch (e: Exception) {
            null
        }
    }
}
