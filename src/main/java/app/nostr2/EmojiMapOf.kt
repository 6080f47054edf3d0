package app.nostr2

import app.nostr.CustomEmojis

/** The event's NIP-30 custom emoji, shortcode to image URL (CustomEmojis.fromTags). */
fun emojiMapOf(event: NostrEvent): Map<String, String> = CustomEmojis.fromTags(event)
