package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.nostr2.ProfileData

/**
 * A suggestion row's click in the author filter (kind 9, the only one): the profile is picked
 * and the query that found it is cleared.
 */
class DirectLookupHandler(
    private val onPick: (Any?) -> Any?,
    private val profile: ProfileData,
    private val query: MutableState<String>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        onPick(profile)
        query.value = ""
        return Unit
    }
}
