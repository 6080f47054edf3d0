package app.common

import androidx.compose.runtime.MutableLongState
import app.feed.FeedViewModel4

/**
 * What a direct-message screen applies when it opens (BackgroundTask2 kind 8, before the conversation opens): the
 * screen's clock [now] (which its relative times are shown against) moves to the current time, and the feed's
 * unread-message badge is cleared, since the messages are now on screen.
 */
fun applyPendingState(feed: FeedViewModel4, now: MutableLongState) {
    now.longValue = System.currentTimeMillis()
    feed.unreadDmCount.value = 0
}
