package app.nav

/** The profile route's two-argument (relay URL, group id) callback that opens a relay group's room: RelayGroupUrlBuilder. */
typealias NavPairCallback = RelayGroupUrlBuilder
