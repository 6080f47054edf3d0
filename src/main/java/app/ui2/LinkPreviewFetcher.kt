/*
 * Builds a link preview for one URL. It first checks a shared preview cache and a time-limited
 * failure cache, then tries oEmbed for matching providers, and then reads the page's HTML meta
 * tags. Only non-null results are stored in ContentBuilder.previewCache. Failed HTML attempts are
 * stored in failureCache, so fetch returns null for that URL for five minutes. Both caches are
 * shared through ContentBuilder, so every fetcher for the same URL sees the same cached result or
 * the same backoff.
 */
package app.ui2

import android.os.SystemClock
import app.content.ContentBuilder
import app.relay.HttpClients
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import okhttp3.Request
import okhttp3.Response

internal class LinkPreviewFetcher(private val url: String) {
    suspend fun fetch(scope: CoroutineScope): OgData? {
        // 1) In-memory hit
        ContentBuilder.previewCache[url]?.let { return it }

        // 2) Negative cache (URL failed recently)
        val untilAt = ContentBuilder.failureCache[url] ?: 0L
        // A missing entry defaults to 0, which elapsedRealtime never falls below, so only a future
        // deadline blocks the fetch.
        if (untilAt > SystemClock.elapsedRealtime()) return null

        // 3) Try oEmbed when the URL matches a known provider
        if (ContentBuilder.oEmbedUrlRegex.containsMatchIn(url)) {
            // The oEmbed call runs on the IO dispatcher. A null result records no failure and
            // falls through to HTML parsing.
            val oEmbedResult = withContext(Dispatchers.IO) {
                (OEmbedFetcher(url, null) as suspend CoroutineScope.() -> OgData?)(this)
            }
            if (oEmbedResult != null) {
                ContentBuilder.previewCache.put(url, oEmbedResult)
                return oEmbedResult
            }
        }

        // 4) Fall back to HTML OG parsing
        return try {
            val req = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0 (compatible; Wisp/1.0)")
                .build()
            withContext(Dispatchers.IO) {
                // The use block closes the response even when parsing throws.
                HttpClients.shared.getShortClient().newCall(req).execute().use { response ->
                    val parsed = parseOg(response)
                    if (parsed != null) {
                        ContentBuilder.previewCache.put(url, parsed)
                    }
                    parsed
                }
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so that the generic catch does not swallow it as an
            // ordinary failure.
            throw ce
        } catch (_: Exception) {
            null
        } finally {
            // This runs on every exit from the HTML step. After a successful parse the cached
            // entry makes cacheNegative return early, so only null results and exceptions start
            // the backoff.
            cacheNegative(scope)
        }
    }

    private fun cacheNegative(scope: CoroutineScope) {
        // Record the failure only while the scope is still active and nothing was cached for the URL.
        if (!scope.isActive) return
        if (ContentBuilder.previewCache[url] != null) return
        // The deadline is 300,000 ms (five minutes) on the elapsedRealtime clock. For example, a
        // failure at 1,000,000 ms blocks fetches until 1,300,000 ms.
        ContentBuilder.failureCache.put(url, SystemClock.elapsedRealtime() + 300_000L)
    }

    private fun parseOg(response: Response): OgData? {
        if (!response.isSuccessful) return null
        val contentType = response.header("Content-Type") ?: ""
        // Responses that are not HTML, including those with no Content-Type header, give no
        // preview.
        if (!contentType.startsWith("text/html", ignoreCase = true)) return null

        val bodySource = response.body?.source() ?: return null
        // The body is only buffered, never consumed. Parsing sees the bytes buffered here, about
        // the first 32 KiB, so tags placed later in the page are missed.
        bodySource.request(32 * 1024L)
        val html = bodySource.buffer.snapshot().utf8()

        val metaTags = LinkedHashMap<String, String>()
        for (match in ContentBuilder.metaTagRegex.findAll(html)) {
            val prop = match.groupValues[1].ifEmpty { match.groupValues[4] }.lowercase()
            val content = match.groupValues[2].ifEmpty { match.groupValues[3] }
            if (prop.isNotEmpty() && content.isNotEmpty()) {
                // Keys are lowercased, and only the first tag for each key is kept.
                metaTags.putIfAbsent(prop, content)
            }
        }

        val title = metaTags["title"]
            ?: ContentBuilder.titleTagRegex.find(html)?.groupValues?.get(1)?.trim()
        val siteTitle = title?.let { ContentBuilder.cleanText(it) }
        val description = metaTags["description"]?.let { ContentBuilder.cleanText(it) }
        val image = metaTags["image"]
        val siteName = metaTags["site_name"]?.let { ContentBuilder.cleanText(it) }

        // A preview needs a title or an image. A description or site name on its own gives null,
        // and that null also starts the failure backoff.
        return if (siteTitle != null || image != null) {
            OgData(title = siteTitle, description = description, image = image, siteName = siteName)
        } else null
    }
}
