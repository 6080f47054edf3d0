package re

import app.flow2.Collector
import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' SendingCollector for the program's own flows: every value is sent to [channel]. */
class w_2(private val channel: SendChannel<Any?>) : Collector {
    override suspend fun emit(value: Any?): Any? = channel.send(value)
}
