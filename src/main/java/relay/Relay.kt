package relay

/** A relay's connection in the pool, under the name the relay-adding code uses. */
typealias Relay = app.relay.RelayConnection
