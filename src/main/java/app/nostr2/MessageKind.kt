package app.nostr2

/** What a group notification row is about. */
enum class MessageKind {
    DM,
    REPLY,
}
