/*
 * Renders one lazy-list header entry for a group room. It reads a RelayInfo from the expanded
 * state, keeps a click handler for the user action, and passes every field plus that handler to
 * GroupRoomHeaderContent.render.
 */
package app.wallet.ui

import app.relay.ProfileStats
import app.nostr2.ProfileData
import app.nostr2.RelayInfo
import app.ui.GroupRoomHeaderContent
import app.ui2.DelegateLambda
import f1.*

class GroupRoomHeaderItem(
    val name: String, val subtitle: String, val description: String, val isLive: Boolean,
    val roomInfo: ProfileData, val isHost: Boolean, val members: List<Any?>, val onMemberClick: (Any?) -> Unit,
    val onUserAction: ProfileStats, val onJoin: () -> Unit, val onLeave: (Any?) -> Unit, val onMore: (Any?) -> Unit,
    val expanded: f1.y0<*>
) : (androidx.compose.foundation.lazy.a_2, f1.p_2, Int) -> Unit {
    override fun invoke(item: androidx.compose.foundation.lazy.a_2, composer: f1.p_2, flags: Int) {
        if ((flags and 17) == 16 && composer.C()) {
            composer.Q()
        } else {
            // The as cast throws if expanded holds null or any value that is not a RelayInfo, so
            // the state must hold one before this item composes.
            val relayInfo = expanded.value as RelayInfo
            composer.W(634819116)
            // DelegateLambda is rebuilt only when onUserAction or name changes. All other fields
            // go straight to render on each pass.
            val changed = composer.h(onUserAction) or composer.f(name)
            var userClick = composer.M()
            if (changed || userClick == f1.l_2.a) {
                userClick = DelegateLambda(onUserAction, 28, name)
                composer.g0(userClick)
            }
            val onUserClick = userClick as () -> Unit
            composer.p(false)
            GroupRoomHeaderContent.render(name, subtitle, relayInfo, description, isLive, roomInfo, isHost, members, onMemberClick, onUserClick, onJoin, onLeave,
                onMore, composer, 0)
        }
    }
}
