package app.nav

import app.nostr2.DmMessage

/** A relay that has the message (the first one it came from); empty when none is known. */
val DmMessage.hint: String get() = relayUrls.firstOrNull() ?: ""
