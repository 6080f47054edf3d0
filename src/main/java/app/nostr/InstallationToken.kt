package app.nostr

/** An installation id with the token that vouches for it, valid until expiresAt (epoch ms). */
class InstallationToken(@JvmField val id: String, @JvmField val token: String, @JvmField val expiresAt: Long)
