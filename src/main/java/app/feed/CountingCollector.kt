/*
 * Implements five flow collectors in one class, chosen by mode: counting matches of a target
 * string (modes 0 and 1), gathering kind-0 profiles, forwarding until a count is reached, and
 * paging near a list's end. The secondary constructors map their arguments onto the shared fields,
 * so target, counter and signal hold different objects in each mode.
 */
package app.feed

import app.nostr2.ProfileData
import app.relay.RelayEvent
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger
import f1.*
import ne.X

class CountingCollector private constructor(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val threshold: Int,
    @JvmField val counter: Any?,
    @JvmField val signal: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The signal fires on every match at or past the threshold: with threshold 2, the
            // second and third matches both call X. A null target matches null values.
            0 -> { if (value as String? == target as String?) { if ((counter as AtomicInteger).incrementAndGet() >= threshold) (signal as ne.r_2).X(Unit) } }
            1 -> { if (value as String? == target as String?) { if (++(counter as kotlin.jvm.internal.w_2).a >= threshold) (signal as ne.r_2).X(Unit) } }
            // A pubkey enters the set only after the subscription, page and kind checks pass, so
            // each pubkey is handled once. The profile list is copied and reassigned so the flow
            // gets a new value, and an event that does not parse is still stored and marked seen.
            2 -> { val relayEvent = value as RelayEvent; val context = counter as AppContext; val event = relayEvent.event; if (relayEvent.subscriptionId == target as String?) { val page = context.pinsPage; val profilesFlow = context.bookmarksFlow; if (page == threshold && event.kind == 0 && (signal as LinkedHashSet<Any?>).add(event.pubkey)) { context.accountStore?.storeEvent(event); val profile = ProfileData.parse(event); if (profile != null) profilesFlow.value = profilesFlow.value.toMutableList().also { updated -> updated.add(profile) } } } }
            // With threshold 10, values one to nine are emitted downstream, and every value from
            // the tenth on goes to qe.m_2.c instead.
            3 -> { val downstream = counter as FlowCollector<Any?>; if (++(target as kotlin.jvm.internal.w_2).a >= threshold) qe.m_2.c(downstream, value, signal) else downstream.emit(value) }
            // Loads the next page once the visible position nears the end of the list
            else -> { val pair = value as Pair<*, *>; val context = target as AppContext; val position = (pair.first as Number).toInt(); val total = (pair.second as Number).toInt(); if (total > 0 && position >= total - 3) { when (threshold) { 0 -> if ((counter as f1.l2_2<*>).value as SortMode == SortMode.RECENCY) context.loadMorePosts(); 1 -> if ((signal as f1.l2_2<*>).value as SortMode == SortMode.RECENCY) context.loadMoreReplies(); 3 -> { context.loadMorePosts(); context.loadMoreReplies() } } } }
        }
    }
    constructor(target: String, counter: Any?, threshold: Int, signal: Any?, mode: Int) : this(mode, target, threshold, counter, signal)
    /**
     * In mode 4, threshold 0 loads posts and threshold 1 loads replies, each only when its flow is
     * RECENCY; threshold 3 loads both, and any other value does nothing. With total 20, positions
     * from 17 trigger.
     */
    constructor(threshold: Int, target: AppContext, counter: f1.l2_2<*>, signal: f1.l2_2<*>) : this(4, target, threshold, counter, signal)
    constructor(target: kotlin.jvm.internal.w_2, threshold: Int, counter: FlowCollector<Any?>, signal: Any?) : this(3, target, threshold, counter, signal)
}
