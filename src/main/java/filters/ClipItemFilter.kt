package filters

import android.content.ClipData

/** Picks clip items: kind 10 takes the items that carry a URI. */
class ClipItemFilter(private val kind: Int) : (ClipData.Item) -> Boolean {
    override fun invoke(item: ClipData.Item): Boolean = when (kind) {
        10 -> item.uri != null
        else -> throw IllegalStateException("unknown clip item filter $kind")
    }
}
