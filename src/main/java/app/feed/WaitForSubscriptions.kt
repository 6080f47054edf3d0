/*
 * Polls every 200 ms until shared counters show enough subscriptions have finished, or the maximum
 * is reached.
 */
package app.feed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun waitForSubscriptions(counter: Ref.IntRef, maxCount: Int, minCount: Int, list: List<*>) {
    if (counter.element >= maxCount) return
    delay(200L)
    // E.g. min 2, max 5: a counter of 2 with an empty list keeps waiting.
    while (!(counter.element >= minCount && !list.isEmpty()) && counter.element < maxCount) delay(200L)
}

suspend fun waitForSubscriptionsFlagged(counter: Ref.IntRef, maxCount: Int, minCount: Int, ref: Ref.BooleanRef) {
    if (counter.element >= maxCount) return
    delay(200L)
    while (true) {
        if (counter.element >= minCount) {
            if (ref.element) break
            // Once past min, being within two of max is enough even without the flag.
            if (counter.element >= maxCount - 2) break
        }
        if (counter.element >= maxCount) break
        delay(200L)
    }
}
