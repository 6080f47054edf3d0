package app.nostr2

/** The characters of a relay group's invite code (NIP-29 kind 9009 "code"), as the group screen draws them. */
const val INVITE_CODE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"
