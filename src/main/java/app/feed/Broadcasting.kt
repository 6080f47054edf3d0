package app.feed

/**
 * The event is signed (and mined when proof of work was asked for) and goes out to the relays;
 * how many have answered is the publication's BroadcastProgress.
 */
object Broadcasting : MiningState()
