/*
 * Waits on the cache store's connection to url, with an 8000 ms limit, then subscribes to that
 * url.
 */
package app.repo

class DelayedSend(
    private val manager: RelaySubscriptionManager,
    private val url: String
) {
    suspend operator fun invoke() {
        manager.cacheStore.awaitConnection(url, 8000L)
        manager.cacheStore.subscribe(url)
    }
}
