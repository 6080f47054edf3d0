package app.data

/**
 * The relay pool as app.nav.ActionHandler's restart branches hand it on: slot two of the relay
 * list and relay pool screens, which take it as `relayPool: RelayPool`.
 */
typealias AccountSession = app.relay.RelayPool
