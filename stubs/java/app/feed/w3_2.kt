// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a client [connection] bound to the processor handle of [entry] (app.feed.ActionTask kind 4).
package app.feed

class w3_2(@JvmField val entry: gd.p_2, @JvmField val connection: ba.ch) {
    @JvmField
    val handle: Any? = entry.e
}
