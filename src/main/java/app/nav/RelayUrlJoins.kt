package app.nav

import app.feed.ZapManager

/* The name under which PlayerEventHandler (a zap sent from the player's sheets) calls the zap manager. */

/** Sends a zap of [amount] to [pubkey] with [message], for the note [eventId] when given. */
fun ZapManager.send(amount: Long, pubkey: String, message: String, eventId: String?, publish: Boolean) =
    sendZap(amount, pubkey, message, eventId, publish)
