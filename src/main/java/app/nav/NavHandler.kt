package app.nav

/** The relay groups' (relayUrl, groupId) callbacks that open a group's room: RelayGroupUrlBuilder's kinds. */
internal typealias NavHandler = RelayGroupUrlBuilder
