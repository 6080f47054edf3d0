package app.common

import app.feed.FeedViewModel4

/**
 * A click action over one captured object; [kind] picks what it does:
 * 16 asks the home feed for its notes again (the list's "load more" button, ContentLambda3 kind 6).
 */
class ClickLambda(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as FeedViewModel4).feedController.reload()
        }
    }
}
