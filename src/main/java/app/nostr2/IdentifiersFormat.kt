package app.nostr2

/** A NIP-05 identifier as shown under a name (Identifiers.format): "_@domain" shows as "@domain". */
fun Identifiers.format(identifier: String): String = stripEscape(identifier)
