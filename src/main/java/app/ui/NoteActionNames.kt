package app.ui

import app.functions.Callback2
import app.nostr2.NostrEvent
import app.ui2.NoteActions

/*
 * NoteActions' callbacks under the names the note screens (NoteScreenKt2) call them by.
 */

/** A hashtag tap (onHashtagClick). */
val NoteActions.onHashtag: Callback2?
    get() = onHashtagClick

/** A reaction with [emoji] to [event] (onReact). */
fun NoteActions.onEmojiReact(event: NostrEvent, emoji: String) {
    onReact(event, emoji)
}

/** A like: the "+" reaction (NIP-25) to [event]. */
fun NoteActions.onLike(event: NostrEvent) {
    onReact(event, "+")
}

/** Opens the note [eventId] (onNoteClick). */
fun NoteActions.onOpenNote(eventId: String) {
    onNoteClick(eventId)
}

/** Follows or unfollows [pubkey] (onFollowAuthor). */
fun NoteActions.onFollow(pubkey: String) {
    onFollowAuthor(pubkey)
}

/** Opens the profile of [pubkey] (onProfileClick). */
fun NoteActions.onOpenProfile(pubkey: String) {
    onProfileClick(pubkey)
}

/** Blocks [pubkey] (onBlockAuthor). */
fun NoteActions.onBlock(pubkey: String) {
    onBlockAuthor(pubkey)
}

/**
 * Mutes [pubkey]: NoteActions has no callback of its own for it; muting an author is what its
 * block does (onBlockAuthor, the author onto the mute list).
 */
fun NoteActions.onMuteUser(pubkey: String) {
    onBlockAuthor(pubkey)
}

/** Deletes [event] (onDelete takes the event's id and kind, as EventRouter calls it). */
fun NoteActions.onDelete(event: NostrEvent) {
    onDelete(event.id, event.kind)
}
