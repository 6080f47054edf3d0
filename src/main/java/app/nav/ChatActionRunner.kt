/*
 * Serves as a no-argument callback that acts on one group: mode 0 hands the relay, group and event
 * to openGroup, while any other mode registers the group, loads it, selects it and refreshes with
 * the event.
 */
package app.nav

import app.feed.GroupDiscoverViewModel
import app.nostr2.NostrEvent

import java.util.Locale

class ChatActionRunner(
    val viewModel: GroupDiscoverViewModel,
    val relayUrl: String,
    val groupId: String,
    val event: NostrEvent,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.openGroup(relayUrl, groupId, event, null)
            else -> {
                val registry = viewModel.registry
                // Without a registry, non-zero modes do nothing.
                if (registry != null) {
                    val lowerCased = relayUrl.lowercase(Locale.ROOT)
                    val normalizedId = je.p_2.p0(lowerCased, '/')
                    registry.addGroup(normalizedId, groupId, null)
                    viewModel.loadGroup(normalizedId, groupId)
                    viewModel.selectGroup(normalizedId, groupId)
                    viewModel.refresh(event)
                }
            }
        }
    }
}
