package app.events

import app.feed.ChatViewModel
import app.feed.ThreadViewModel
import app.nostr2.DraftPreview
import app.nostr2.NostrEvent
import app.repo.DeletedEventsRepository
import app.repo.EventRepository2
import app.repo.NotePublication
import app.ui2.NotificationSoundPlayer

/** The draft's d tag, which is its id. */
val DraftPreview.dTag: String get() = id

/** Takes an event from a relay into the repository (deletions, profiles, the feed). */
fun EventRepository2.processEvent(event: NostrEvent) = addEvent(event)

/** The deletions seen so far; null before the repository has its deletion store. */
val EventRepository2.deletions: DeletedEventsRepository? get() = deletedEvents

fun DeletedEventsRepository.isIdDeleted(eventId: String): Boolean = isDeleted(eventId)

/** Deleted by id, or, for an addressable event, by its address (kind:pubkey:d). */
fun DeletedEventsRepository.isEventDeleted(event: NostrEvent): Boolean {
    if (isDeleted(event.id)) return true
    if (event.kind !in 30000..39999) return false
    val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return false
    return isAddressDeleted(event.kind, event.pubkey, dTag)
}

fun DeletedEventsRepository.isAddressDeleted(kind: Int, pubkey: String, dTag: String): Boolean =
    isAddressDeleted("$kind:$pubkey:$dTag")

/** 0 while relays are still answering, 1 once one accepted it, 2 when none did. */
fun NotePublication.status(): Int = if (inFlight) 0 else if (countAccepted > 0) 1 else 2

/** The thread's root event id. */
val ThreadViewModel.rootId: String? get() = rootEventId

/** The thread's events by id. */
val ThreadViewModel.events: MutableMap<String, NostrEvent> get() = eventsById

/** Whether the notification sound is ready to play. */
val NotificationSoundPlayer.enabled: Boolean get() = loaded

/** The typed text of the message field. */
fun ChatViewModel.onTextChanged(text: String) {
    input.value = text
}
