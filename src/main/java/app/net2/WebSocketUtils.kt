/*
 * Normalizes WebSocket URLs for loose matching and checks whether a URL contains a search term.
 */
package app.net2

object WebSocketUtils {
    fun normalizeWebSocketUrl(input: String): String {
        return input.trim()
            .removePrefix("wss://")
            .removePrefix("ws://")
            .removeSuffix("/")
            .lowercase()
    }

    fun urlContains(url: String, term: String): Boolean {
        // An empty term matches every URL; any other term is searched as given in the normalized
        // URL.
        return term.isEmpty() || normalizeWebSocketUrl(url).contains(term)
    }
}
