package app.feed

import app.media.bridge.ServiceWrapper

/**
 * Ends the subscription [subId] on the relays, once its EOSE was awaited (the feed callers' name
 * for the close, e.g. LoadMoreTask).
 */
fun ServiceWrapper.subscribe(subId: String) {
    pool?.closeSubscription(subId)
}
