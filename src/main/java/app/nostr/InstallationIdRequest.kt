package app.nostr

/** A request to register a new installation id. */
class InstallationIdRequest(@JvmField val id: String)
