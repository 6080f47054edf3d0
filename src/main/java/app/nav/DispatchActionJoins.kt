package app.nav

import app.feed.MentionPart
import app.nostr2.NostrEvent
import app.repo.ContactRepository
import app.repo.EventRepository2
import app.repo.MuteRepository

// Members that DispatchAction's kinds call under other names than their classes give them.

/** The follow-list import's event store, where the mute refresh prunes the feed. */
val MentionPart.userRepository: EventRepository2 get() = eventCache

/** The import's account (its signer) and follows. */
val MentionPart.sessionProvider: MentionPart get() = this
val MentionPart.contactRepository: ContactRepository get() = session.contactRepo

/** Publishes the account's mute list (kind 10000) after the feed was pruned by it. */
fun MentionPart.sendPendingReceipt() {
    if (session.signer == null) return
    session.publishMuteList(session.account)
}

/** Whether [event] has muted content (a muted word). */
fun MuteRepository.contains(event: NostrEvent): Boolean = containsMutedContent(event)
