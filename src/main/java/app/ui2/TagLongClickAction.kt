package app.ui2

/**
 * A hashtag chip's long click (WalletContentSlot kind 7, an interest set's tags): [callback] gets
 * the chip's [label]. [kind] is the compiled lambda's number (24).
 */
class TagLongClickAction(
    @JvmField val kind: Int,
    @JvmField val label: String,
    @JvmField val callback: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(label)
    }
}
