/*
 * Checks and canonicalizes relay websocket URLs, and also hands out the RelayConfig serializer.
 */
package app.relay

import java.util.Locale
import kotlinx.serialization.KSerializer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object RelayUrlUtils {
    fun isPublicSecureUrl(url: String): Boolean {
        if (url.startsWith("wss://")) {
            val hostAndPort = url.removePrefix("wss://").split("/", limit = 2)[0]
            if (!hostAndPort.contains(":")) {
                val host = hostAndPort.lowercase(Locale.ROOT)
                if (host != "localhost" && !host.endsWith(".localhost") &&
                    !RelayConfig.blockedHostPattern.matches(host)
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun serializer(): KSerializer<RelayConfig> = RelayConfigSerializer

    fun normalizeWssUrl(url: String): String? {
        if (!url.startsWith("wss://", ignoreCase = true)) return null
        // The rest is reparsed as https by OkHttp to canonicalize it, and unparseable input
        // returns null; an upper-case host with a bare trailing slash comes back lowercased with
        // no slash.
        val httpUrl = ("https://" + url.substring(6)).toHttpUrlOrNull() ?: return null
        val normalized = "wss://" + httpUrl.toString().substring("https://".length)
        // Strip bare trailing "/" only
        return if (httpUrl.encodedPath == "/" && httpUrl.query == null && httpUrl.fragment == null)
            normalized.removeSuffix("/")
        else
            normalized
    }
}
