/*
 * Builds a request URL from the checked base URL, adding the amount and the URL-encoded event JSON
 * as query parameters, then fetches it through SafeFetch. It returns the "pr" value of a
 * successful response body as a string; any rejection, failed response or exception gives null.
 */
package app.nostr2

import df.m_2
import df.n_2
import java.net.URLEncoder
import okhttp3.OkHttpClient
import df.b
import df.d

class InvoiceRequest(
    private val baseUrl: String,
    private val source: NostrEvent,
    private val amount: Long,
    private val client: OkHttpClient
) {
    fun fetch(): String? {
        return try {
            val validUrl = SafeFetch.ipv4Region(baseUrl) ?: return null
            val nostrParam = URLEncoder.encode(source.toJson(), "UTF-8")

            // Uses & when the checked URL already carries a query, so a URL ending in ?x=1 becomes
            // ?x=1&amount=...
            val separator = if (validUrl.contains("?")) "&" else "?"
            val urlToFetch = "$validUrl${separator}amount=$amount&nostr=$nostrParam"

            val res = SafeFetch.getWithRedirects(client, urlToFetch, null, 12) ?: return null
            res.use { resp ->
                if (!resp.isSuccessful) return null
                val bodyStr = SafeFetch.readBodyString(resp.body) ?: return null
                val body = ZapUtils.cache.d(bodyStr)
                (n_2.h(body)["pr"] as m_2?)?.let { n_2.i(it).b() }
            }
        } catch (_: Exception) {
            // Catching every exception makes callers see only null, never a throw.
            null
        }
    }
}
