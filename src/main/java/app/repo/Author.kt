package app.repo

/**
 * Group room screens name a room message Author (by its author's pubkey): it is ChatMessage.
 */
typealias Author = ChatMessage
