package app.nostr

import java.security.SecureRandom

/** The random source of new installation ids. */
object IdRandom {
    @JvmField
    val SOURCE = SecureRandom()
}
