/*
 * Carries the suspended state of RelayFeedLoader.loadFeed between resumptions: the fields hold its
 * locals across suspension points, and invokeSuspend records the resumed result and re-enters
 * loadFeed with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.relay.RelayPool
import app.repo.MnemonicService

class LoadFeedContinuation2(
    val repository: RelayFeedLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var owner: RelayFeedLoader? = null
    var relay: RelayPool? = null
    var source: MnemonicService? = null
    var first: Any? = null
    var second: Any? = null
    var items: List<*>? = null
    var state: kotlin.jvm.internal.y_2? = null
    var key: String? = null
    var position: Int = 0
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so loadFeed continues from its
        // saved state.
        flags = flags or Int.MIN_VALUE;
        return repository.loadFeed(
            null, null, null, null, this
        )
    }
}
