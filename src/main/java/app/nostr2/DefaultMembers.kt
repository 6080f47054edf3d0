package app.nostr2

import java.net.URLDecoder

object DefaultMembers {
    /**
     * The wallet's pubkey and its first relay from a Nostr Wallet Connect string
     * ("nostr+walletconnect://<pubkey>?relay=<url>&secret=<hex>"); null when the scheme, the
     * pubkey (64 hex characters) or the relay is missing or can't be decoded.
     */
    @JvmStatic
    fun parseConnection(uri: String): Pair<String, String>? {
        val scheme = "nostr+walletconnect://"
        if (!uri.startsWith(scheme, ignoreCase = true)) return null
        val rest = uri.substring(scheme.length)
        val queryStart = rest.indexOf('?')
        val pubkey = (if (queryStart >= 0) rest.substring(0, queryStart) else rest).trim('/')
        if (pubkey.length != 64 || !pubkey.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return null
        if (queryStart < 0) return null
        val relay = rest.substring(queryStart + 1).split('&')
            .firstOrNull { it.startsWith("relay=") }
            ?.removePrefix("relay=")
            ?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        return Pair(pubkey.lowercase(), relay)
    }
}
