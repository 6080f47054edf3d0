package app.holder

import app.nostr2.RelayInfo
import app.nostr2.siteInfoFetch
import app.relay.HttpClients
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The relay info and icon caches (MixedHolder's relay role, which the relay health list reads):
 * each relay's NIP-11 document and its icon URL (the document's icon, else the host's
 * favicon.ico). [load] fetches a relay once; a failed fetch is not cached, so it is tried again.
 */
class RelayInfoHolder {
    private val infos = ConcurrentHashMap<String, RelayInfo>()
    private val icons = ConcurrentHashMap<String, String>()

    /** The cached document, or null before a successful [load]. */
    fun getRelayInfo(url: String): RelayInfo? = infos[url]

    /** The relay's icon URL, or null before [load]. */
    fun getRelayLabel(url: String): String? = icons[url]

    suspend fun load(url: String): RelayInfo? {
        infos[url]?.let { return it }
        val info = withContext(Dispatchers.IO) { siteInfoFetch(url, HttpClients.shared.getPollClient()) }
        if (info != null) infos[url] = info
        val host = url.removePrefix("wss://").removePrefix("ws://").trimEnd('/').substringBefore("/")
        icons[url] = info?.icon ?: "https://$host/favicon.ico"
        return info
    }
}
