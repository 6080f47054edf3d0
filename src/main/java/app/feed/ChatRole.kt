package app.feed

/**
 * Which engagement the trending feed ranks notes by; [label] names it on the filter chips (and is
 * the icon's content description). The chips handle exactly four entries, by ordinal, the last
 * one (zaps) with the bolt drawable.
 */
enum class ChatRole(val label: String) {
    REACTIONS("Reactions"),
    REPLIES("Replies"),
    REPOSTS("Reposts"),
    ZAPS("Zaps"),
}
