package app.base

import app.nostr.ch

/** ML Kit's log event (kind 0's encoding): [a] the metadata the builder holds. */
class n6_2(builder: ch) {
    @JvmField
    val a: Any? = builder.a
}
