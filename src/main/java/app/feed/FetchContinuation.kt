/*
 * Carries fields for DmSource.fetchEvents across suspensions. When it is resumed, it stores the
 * result in label, sets the top bit of state and calls fetchEvents again, with every argument null
 * and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed

import app.nostr2.WalletState
import app.relay.RelayPool
import app.repo.EventRepository2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FetchContinuation : ContinuationImpl {
    val sourceExecutor: DmSource
    var deletions: DmSource? = null
    var replacements: WalletState? = null
    var originalKinds: String? = null
    var resultChannel: RelayPool? = null
    var relayPool: EventRepository2? = null
    var scope: Ref.ObjectRef<*>? = null
    var label: Any? = null
    var state: Int = 0

    constructor(sourceExecutor: DmSource, completion: Continuation<Any?>?) : super(completion) {
        this.sourceExecutor = sourceExecutor
    }

    override fun invokeSuspend(result: Any?): Any? {
        this.label = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state = state or Int.MIN_VALUE
        return sourceExecutor.fetchEvents(null, null, null, null, null, this)
    }
}
