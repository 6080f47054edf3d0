package app.relay

/**
 * A relay's numbers as the relay health list sorts by them and the relay page's header section
 * shows them: [count] failures and errors, [size] events received.
 */
class HeaderInfo(@JvmField val count: Int, @JvmField val size: Long)
