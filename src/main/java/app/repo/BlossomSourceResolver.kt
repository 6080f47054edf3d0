package app.repo

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves `blossom:` URIs (`blossom:<sha256>.<ext>?xs=<server>&as=<pubkey>&sz=<size>`) to an
 * https URL of a Blossom server that holds the blob, for coil's BlossomUrlInterceptor. The
 * servers tried are the URI's `xs` hints, then the account's Blossom server list
 * ([serversProvider]); each is asked with a HEAD request on the probe client
 * ([probeClientProvider]) and the first that answers 2xx is the one used. Answers are kept per
 * URI, so an image shown again is not probed again.
 */
class BlossomSourceResolver(
    private val probeClientProvider: () -> Any?,
    private val serversProvider: () -> Any?,
) {
    private val resolved = ConcurrentHashMap<String, String>()

    /** The URL of a server that holds the blob, or null when the URI is malformed or none does. */
    suspend fun resolve(uri: String): String? {
        resolved[uri]?.let { return it }
        if (!uri.startsWith("blossom:", ignoreCase = true)) return null
        val rest = uri.substring("blossom:".length)
        val path = rest.substringBefore('?')
        val hash = path.substringBefore('.')
        if (hash.length != 64 || !hash.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return null
        val hints = rest.substringAfter('?', "").split('&')
            .filter { it.startsWith("xs=") }
            .map { java.net.URLDecoder.decode(it.substring(3), "UTF-8") }
        val servers = (hints + (serversProvider() as List<*>).filterIsInstance<String>())
            .map { it.trimEnd('/') }
            .filter { it.startsWith("https://") || it.startsWith("http://") }
            .distinct()
        val client = probeClientProvider() as OkHttpClient
        for (server in servers) {
            val url = "$server/$path"
            val found = withContext(Dispatchers.IO) {
                try {
                    client.newCall(Request.Builder().url(url).head().build()).execute().use { it.isSuccessful }
                } catch (e: Exception) {
                    Log.d("BlossomResolver", "HEAD $url failed: ${e.message}")
                    false
                }
            }
            if (found) {
                resolved[uri] = url
                return url
            }
        }
        return null
    }
}
