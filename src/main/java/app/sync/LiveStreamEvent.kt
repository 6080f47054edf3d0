package app.sync

import app.nostr2.LiveActivity
import app.repo.LiveStream

/** The stream's live activity event (kind 30311), as the store parsed it. */
val LiveStream.event: LiveActivity get() = activity
