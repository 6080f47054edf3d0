/*
 * Adapts a two-argument callback to a one-argument function, where kind picks whether the event
 * itself or its id goes first and which type the incoming value is cast to. Kinds 1 and 4 pass the
 * id with a List, 2 and 5 the id with an Int, and 0, 3 and any other kind the whole event with a
 * String; a value of another type throws ClassCastException.
 */
package app.wallet.ui

import app.nostr2.NostrEvent

class CallbackAdapter(
    val callback: Function2<Any?, Any?, Any?>,
    val item: NostrEvent,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(item, value as String)
            }
            1 -> {
                callback.invoke(item.id, value as List<*>)
            }
            2 -> {
                callback.invoke(item.id, value as Int)
            }
            3 -> {
                callback.invoke(item, value as String)
            }
            4 -> {
                callback.invoke(item.id, value as List<*>)
            }
            5 -> {
                callback.invoke(item.id, value as Int)
            }
            else -> {
                callback.invoke(item, value as String)
            }
        }
    }
}
