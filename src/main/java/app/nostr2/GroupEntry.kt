package app.nostr2

/**
 * The group a message action is about (the relay group room's action dialog reads its groupId):
 * the same relay and group id pair as SimpleGroupEntry, which holds it.
 */
typealias GroupEntry = SimpleGroupEntry
