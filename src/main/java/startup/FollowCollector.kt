package startup

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a follow-list flow to its listener (kind 0). */
class FollowCollector(private val listener: FollowListener, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onFollows(value)
    }
}
