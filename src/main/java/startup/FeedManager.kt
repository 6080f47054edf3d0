package startup

import app.nostr2.RelayFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import nostr.RelayClient
import kotlin.coroutines.CoroutineContext

/**
 * The home feed's subscription: subscribes with a FeedConfig under subscriptionId, waits for the
 * first events, and rebuilds the shown list.
 */
class FeedManager(
    @JvmField val relayClient: RelayClient,
    @JvmField val subscriptionId: String = "feed",
    @JvmField val context: CoroutineContext = Dispatchers.Main,
) {
    private val feeds = MutableStateFlow(FeedConfig())
    val myFeeds: StateFlow<FeedConfig> get() = feeds

    val loading = MutableStateFlow(true)
    val initialEventsArrived = MutableStateFlow(false)

    /** How many times the feed was subscribed; a forced resubscribe counts too. */
    @Volatile
    var version: Int = 0
        private set

    /** Subscribes the feed with [config], replacing the previous subscription. */
    fun session(config: FeedConfig) {
        feeds.value = config
        val filter = RelayFilter(kinds = config.kinds, authors = config.authors.ifEmpty { null }, limit = config.limit)
        relayClient.closeSubscription(subscriptionId)
        relayClient.pool.sendRequest(JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId), filter.toJson())).toString())
        version++
    }

    /** A new version for the next subscription; [force] also resubscribes with the current config. */
    fun acquireVersionName(force: Boolean): String {
        if (force) session(feeds.value)
        return "$subscriptionId-v$version"
    }

    fun onInitialEvents() {
        initialEventsArrived.value = true
    }

    /** Rebuilds the shown feed from the events received so far. */
    fun rebuild() {
        loading.value = !initialEventsArrived.value
    }

    /** Subscribes again with the current config. */
    fun refresh() {
        session(feeds.value)
    }
}
