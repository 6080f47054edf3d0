package app.wallet.ui

/**
 * Shared values that the compiled wallet-ui code reads by this name. defaultBytes is read (and not
 * used) before the message search's toggles; it is an empty byte array.
 */
object Defaults {
    @JvmField val defaultBytes = ByteArray(0)
}
