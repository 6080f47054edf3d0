package app.feed

import app.relay.RelayEvent

class KeyMatchTask(val expected: String, private val label: Int) : suspend (Any?) -> Boolean {
    /** The value compared with [expected]; bound to a fresh copy on each invocation. */
    var argument: Any? = null

    override suspend fun invoke(value: Any?): Boolean {
        // A fresh copy per call keeps concurrent invocations from overwriting each other's
        // argument.
        val task = KeyMatchTask(expected, label)
        task.argument = value
        return task.matches()
    }

    /** Compares the argument with [expected], either as a String or by a relay event's subscription id. */
    fun matches(): Boolean = when (label) {
        // Labels 1, 2, 4 and 5 expect a RelayEvent; any other type throws.
        1,
        2, 4, 5 -> (argument as RelayEvent).subscriptionId == expected

        else -> (argument as String?) == expected
    }
}
