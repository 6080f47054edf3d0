package app.nostr2

/** A piece of text that a menu offers to copy to the clipboard (ActionDispatcher kind 6). */
class CopyableText(@JvmField val text: String)
