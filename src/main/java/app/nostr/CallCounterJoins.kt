package app.nostr

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongFieldUpdater

/**
 * The storage binding counts its calls in an AtomicLong where the SDK binding uses atomicfu's
 * counter (me.b_2): the updater's decrementAndGet on such a counter decrements it directly.
 */
fun AtomicLongFieldUpdater<me.b_2>.decrementAndGet(counter: AtomicLong): Long = counter.decrementAndGet()
