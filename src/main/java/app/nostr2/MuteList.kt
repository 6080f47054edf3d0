package app.nostr2

// Muted pubkeys and muted words, kept as two separate sets.
data class MuteList(
    val pubkeys: Set<String> = emptySet(),
    val words: Set<String> = emptySet(),
)
