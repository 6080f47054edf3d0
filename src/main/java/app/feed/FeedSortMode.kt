package app.feed

import de.rtard.wisp.R

/**
 * How a profile's notes and replies are ordered. RECENCY is the plain newest-first list that the
 * profile subscription fills; every other mode is loaded from a ranking path (FeedModeAction).
 * The callers name no other mode, so RECENCY is the only one here.
 *
 * [labelRes] is the label the sort menu shows.
 */
enum class FeedSortMode(val labelRes: Int) {
    RECENCY(R.string.feed_sort_recency),
}
