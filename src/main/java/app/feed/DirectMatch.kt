/*
 * Pairs a match target with a loading flag that defaults to true and four optional results that
 * default to null.
 */
package app.feed

import app.base.MatchTarget
import app.nostr2.NostrEvent
import app.nostr2.ProfileData

data class DirectMatch(
    val target: MatchTarget,
    val isLoading: Boolean = true,
    val pubkey: String? = null,
    val profile: ProfileData? = null,
    val event: NostrEvent? = null,
    val route: String? = null
)
