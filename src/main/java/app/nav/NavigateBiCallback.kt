package app.nav

/** The two-argument (relay URL, group id) callback that opens a relay group's room: RelayGroupUrlBuilder. */
typealias NavigateBiCallback = RelayGroupUrlBuilder
