package app.nostr

import me.a_2
import me.b_2

/** atomicfu's atomic() factory as the wallet bindings call it: a() a flag, b() a call counter at 1. */
object zb_2 {
    fun a(): a_2 = a_2(false)

    fun b(): b_2 = b_2(1L)
}
