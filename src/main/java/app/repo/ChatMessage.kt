package app.repo

/**
 * One message of a relay group room (NIP-29, kind 9): its event id, author, text, created_at,
 * the id it replies to, the custom emoji of its "emoji" tags (shortcode to URL), and the
 * reactions it got (emoji to reactor pubkeys), and its author's profile when the screen that
 * shows it attached one (the room's action sheet heads with it; without one, with the key).
 */
data class ChatMessage(
    val id: String,
    val sender: String,
    val content: String,
    val timestamp: Long,
    val replyTo: String? = null,
    val reactionStrings: Map<String, String> = emptyMap(),
    val reactions: Map<String, List<String>> = emptyMap(),
    val profile: app.nostr2.ProfileData? = null
) {
    /** The author's pubkey (the sender). */
    val pubkey: String get() = sender

    /** The author's public key (hex), as the room's copy-pubkey action reads it. */
    val publicKey: String get() = sender

    /** The custom emoji of the message's "emoji" tags (shortcode to URL), which its text is shown with. */
    val extras: Map<String, String> get() = reactionStrings
}
