/*
 * Wraps a two-argument callback as a one-argument function. The kind picks both what goes first
 * and how the incoming value is cast. Kinds 3, 6, 10, 16 and 18 pass the event's id with the value
 * cast to a list. Kinds 7, 11, 14 and 19 pass the id with the value turned into an Int. Every
 * other kind, including any kind not listed, passes the whole event with the value cast to a
 * String.
 */
package app.wallet.ui

import app.nostr2.NostrEvent

class EmojiCallbackAdapter(
    val callback: (Any?, Any?) -> Unit,
    val option: NostrEvent,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * A null or wrong-typed value makes the cast throw before the callback runs. In the Int cases
     * toInt truncates, so kind 7 given 2.9 passes the id and 2.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> callback.invoke(option, p1 as String)
            1 -> callback.invoke(option, p1 as String)
            2 -> callback.invoke(option, p1 as String)
            3 -> {
                val list = p1 as List<*>
                callback.invoke(option.id, list)
            }
            4 -> callback.invoke(option, p1 as String)
            5 -> callback.invoke(option, p1 as String)
            6 -> {
                val list = p1 as List<*>
                callback.invoke(option.id, list)
            }
            7 -> {
                val i = (p1 as Number).toInt()
                callback.invoke(option.id, i)
            }
            8 -> callback.invoke(option, p1 as String)
            9 -> callback.invoke(option, p1 as String)
            10 -> {
                val list = p1 as List<*>
                callback.invoke(option.id, list)
            }
            11 -> {
                val i = (p1 as Number).toInt()
                callback.invoke(option.id, i)
            }
            12 -> callback.invoke(option, p1 as String)
            13 -> callback.invoke(option, p1 as String)
            14 -> {
                val i = (p1 as Number).toInt()
                callback.invoke(option.id, i)
            }
            15 -> callback.invoke(option, p1 as String)
            16 -> {
                val list = p1 as List<*>
                callback.invoke(option.id, list)
            }
            17 -> callback.invoke(option, p1 as String)
            18 -> {
                val list = p1 as List<*>
                callback.invoke(option.id, list)
            }
            19 -> {
                val i = (p1 as Number).toInt()
                callback.invoke(option.id, i)
            }
            else -> callback.invoke(option, p1 as String)
        }
    }

}
