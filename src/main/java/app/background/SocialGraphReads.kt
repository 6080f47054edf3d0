package app.background

import app.feed.FeedViewModel3

/** A node's radius on the graph: grows with its follower count, capped per ring (0 self, 1 inner, 2 outer). */
fun FeedViewModel3.nodeRadius(count: Int, ring: Int): Float = FeedViewModel3.computeBarHeight(this, count, ring)
