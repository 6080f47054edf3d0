package app.feed

/**
 * The outcome of publishing an event, as EventPublisher holds it. Done and Failed extend it with
 * a no-argument constructor.
 */
abstract class PublishResult : MiningState()
