package app.base

import app.feed.FeedSortMode

/**
 * The path segment of a ranked profile feed (app.wallet.ui.FeedModeAction appends it to the feed's
 * base path): the sort mode's name in lower case. RECENCY is never asked: it loads no path.
 */
object FeedModePaths {
    fun pathSegment(mode: FeedSortMode): String = mode.name.lowercase()
}
