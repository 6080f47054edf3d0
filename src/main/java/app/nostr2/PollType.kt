package app.nostr2

/** A poll's answer mode (NIP-88 "polltype" tag): one option, or several. */
enum class PollType {
    SINGLECHOICE,
    MULTIPLECHOICE,
}
