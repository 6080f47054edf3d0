/*
 * Pairs a live activity with its a-tag value, chatters and last chat time.
 */
package app.repo

import app.nostr2.LiveActivity

data class LiveStream(
    @JvmField val activity: LiveActivity,
    val aTagValue: String,
    val chatters: Set<String>,
    val lastChatAt: Long,
)
