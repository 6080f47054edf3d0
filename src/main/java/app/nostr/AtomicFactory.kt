package app.nostr

import atomic.AtomicCounter
import atomic.AtomicFlag
import me.b_2

/**
 * Makes the destroyed flag and the call counter of the wallet bindings' native objects: a flag
 * that is not set, a counter at 1 (the reference taken at creation).
 */
object AtomicFactory {
    fun createFlag(): AtomicFlag = AtomicFlag()

    fun createCounter(): AtomicCounter = AtomicCounter(1L)

    fun newFlag(): AtomicFlag = AtomicFlag()

    fun newCounter(): b_2 = b_2(1L)
}
