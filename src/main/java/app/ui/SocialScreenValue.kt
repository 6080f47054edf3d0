package app.ui

import app.feed.FeedViewModel3

/**
 * The social graph screen's small callbacks over one captured value, by [kind] (their number in
 * the compiled code; the screen imports them as DeferredCall):
 * 4 the detail sheet's dismiss: the view model ([target]) closes it (selectedNode back to null);
 * 5 the progress bar's value: the Float [target].
 */
class SocialScreenValue(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> {
            (target as FeedViewModel3).selectedNode.value = null
            Unit
        }
        else -> target as Float
    }
}
