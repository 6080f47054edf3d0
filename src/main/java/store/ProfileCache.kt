package store

/** Tells whether an author's profile (kind 0) is already stored. */
fun interface ProfileCache {
    fun hasProfile(pubkey: String): Boolean
}
