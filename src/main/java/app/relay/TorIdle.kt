package app.relay

/** Tor idle while it stops, under the name the Tor toggle's icon (app.nav.ComposeContentLambda 11) reads. */
typealias TorIdle = TorStatus.TorIdle
