package app.nav

/**
 * A hashtag chip's click (WalletContentSlot kind 7, an interest set's tags): [callback] gets the
 * chip's [label] and the set it belongs to. [kind] is the compiled lambda's number (25).
 */
class TagClickAction(
    @JvmField val callback: Function2<*, *, *>,
    @JvmField val label: String,
    @JvmField val tag: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?, Any?) -> Any?).invoke(label, tag)
    }
}
