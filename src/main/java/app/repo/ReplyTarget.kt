package app.repo

/** The event a reply or message answers: its id and its author's public key. */
data class ReplyTarget(val eventId: String, val pubkey: String)
