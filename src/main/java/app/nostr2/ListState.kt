package app.nostr2

/**
 * The account's emoji list (NIP-51 kind 10030) as the emoji settings edit it: its own emoji
 * (shortcode and image URL) and the emoji sets it names ("30030:pubkey:d").
 */
data class ListState(
    val emojis: List<CustomEmoji>,
    val emojiSets: List<String>,
)
