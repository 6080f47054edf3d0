package app.wallet.ui

import android.content.ClipData

/**
 * Small one-argument lambdas picked by kind. Kinds 1 and 18 pick clip items that carry a URI
 * (the images a paste or drop hands to the composer). The list-key kinds of other callers
 * (5, 6, 20, 21, 26 to 29) are theirs to add.
 */
class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        1, 18 -> (arg as ClipData.Item).uri != null
        else -> throw IllegalStateException("ValueMapper kind $kind is not written yet")
    }
}
