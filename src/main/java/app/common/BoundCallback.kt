package app.common

import androidx.navigation.NavController
import app.feed.NotifSettings
import app.nostr2.NostrEvent
import app.feed.NotifType

/**
 * A one-argument callback over an owner and one bound value; [kind] selects it:
 * - 3: the notifications screen's filter chip (owner NotifSettings): toggles that type in the
 *   selected filters (the bound signer is not needed);
 * - 4: the notifications screen's note author (owner the main view model, bound the navigator):
 *   opens the author's profile.
 */
class BoundCallback(private val owner: Any?, private val kind: Int, private val bound: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val settings = owner as NotifSettings
                val type = p1 as NotifType
                val current = settings.selectedFilters.value
                settings.setFilters(if (type in current) current - type else current + type)
            }
            else -> {
                val navController = bound as NavController
                val pubkey = if (p1 is NostrEvent) p1.pubkey else p1 as String
                navController.navigate("profile/$pubkey")
            }
        }
        return Unit
    }
}
