package app.live

/**
 * The live_stream route's loading effect (kind 3, keyed on the stream's host and d tag) under the
 * name the route calls it by: app.sync.RelaySyncContinuation, whose kind 3 takes the same values
 * (the stream's view model, host, d tag, the main view model, the route's relay hints). It binds
 * the stream model to "30311:host:d", the live-stream store and the pool, selects the stream in the
 * store and starts the stream's subscription (its event, chat and zaps) and the collectors.
 */
typealias LiveEventEffect = app.sync.RelaySyncContinuation
