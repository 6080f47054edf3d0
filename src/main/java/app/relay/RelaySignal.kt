package app.relay

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A hot stream a relay connection posts into from OkHttp's threads without suspending; [r] and
 * [post] both emit (the oldest value is dropped when a slow collector falls behind).
 */
class RelaySignal<T>(replay: Int = 0, capacity: Int = 256) {
    private val flow = MutableSharedFlow<T>(replay, capacity, BufferOverflow.DROP_OLDEST)

    val stream: SharedFlow<T> = flow.asSharedFlow()

    fun r(value: T): Boolean = flow.tryEmit(value)

    fun post(value: T): Boolean = flow.tryEmit(value)
}
