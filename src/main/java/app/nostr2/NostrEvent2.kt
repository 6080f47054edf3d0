package app.nostr2

/**
 * The event under the name the notifications list's filter header (app.ui2.WalletContentSlot
 * kind 12) casts its state to: the newest notification, a NostrEvent, or null before any came.
 */
typealias NostrEvent2 = NostrEvent
