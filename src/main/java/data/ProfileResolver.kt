package data

import app.nostr2.ProfileData

/**
 * Looks a profile up by pubkey (hex) in the profile cache, chosen by [kind]. Kind 2 (the compose
 * screen): the cached profile, null when none is known or there is no cache.
 */
class ProfileResolver(private val profiles: ProfileRepository?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(pubkey: Any?): ProfileData? {
        val key = pubkey as? String ?: return null
        return profiles?.get(key)
    }
}
