package app.nav

import app.feed.FeedViewModel4
import app.nostr2.Keypair

// Members that Listener's kinds call under other names than their classes give them.

/** Empties the feeds (after a logout: Listener 4). */
fun FeedViewModel4.clearFeed() = clearFeeds()

/** The key pair's private key (the nsec a backup shows: Listener 14). */
val Keypair.privkey: ByteArray get() = privateKey
