package app.nav

import app.feed.FeedController
import app.feed.FeedType
import app.feed.FeedViewModel4
import app.feed.ZapManager

/*
 * The names under which RelayUrlHandler (a note's relay tapped: the home feed shows that relay)
 * and PlayerEventHandler (a zap sent from the player's sheets) call the view model.
 */

/** Makes [url] the relay of the home feed's RELAY feed (kept in the settings). */
fun FeedViewModel4.setWalletRelay(url: String) = selectRelay(url)

/** Shows the home feed of [kind]. */
fun FeedController.setKind(kind: FeedType) = setMode(kind)

/** Sends a zap of [amount] to [pubkey] with [message], for the note [eventId] when given. */
fun ZapManager.send(amount: Long, pubkey: String, message: String, eventId: String?, publish: Boolean) =
    sendZap(amount, pubkey, message, eventId, publish)
