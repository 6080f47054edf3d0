package app.feed

/**
 * The state of a publication as the composer shows it: mining proof of work (MiningProgress),
 * waiting (Waiting), or the outcome (PublishResult: Done or FailedResult).
 */
abstract class MiningState

/** The publication waits (for relays or the signer) before it goes out. */
object Waiting : MiningState()
