/*
 * Emits a profile or relay detail screen as a fixed sequence of scope entries: a header built from
 * the profile fields and callbacks, an optional header-info section, up to three relay sections,
 * an optional tag list, and a footer. Each entry goes to scope.o or scope.p, wrapped in n1.b_2
 * with its own numeric key, except the ProfileListSingletons entries, which are passed directly.
 * The relay sections receive the MutableState itself, while the checks here use the value read
 * when invoke runs.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.compose.DataSection
import app.compose.StateSection
import app.lists.ListKeyLambda
import app.nostr2.ProfileData
import app.nostr2.RelayInfo
import app.relay.HeaderInfo
import app.relay.ProfileStats
import f1.*
import h0.*

class ProfileListContent(
    val onBack: () -> Any?,
    val onRelayClick: (Any?) -> Any?,
    val onFollow: (Any?) -> Any?,
    val onMute: (Any?) -> Any?,
    val state: MutableState<RelayInfo?>,
    val name: String?,
    val displayName: String?,
    val about: String?,
    val items: List<Any?>,
    val relays: List<Any?>,
    val profile: ProfileData?,
    val headerState: HeaderInfo?,
    val stats: ProfileStats?,
    val isMine: Boolean,
    val isSelf: Boolean
) : (h0.i_2) -> Unit {
    override fun invoke(scope: h0.i_2) {
        val state2 = state
        val header = ProfileHeaderContent(
            name, displayName, about, isMine, profile, isSelf, relays, onRelayClick, stats, onBack, onFollow,
            onMute, state2
        )
        // The header always comes first and receives the state object itself along with every
        // profile field and callback.
        scope.o(null, n1.b_2(-1795375475, header, true), 3)
        val headerState = headerState
        if (headerState != null) {
            scope.o(null, ProfileListSingletons.headerSection, 3)
            val headerContent = DataSection(headerState, 12)
            scope.o(null, n1.b_2(-178502533, headerContent, true), 3)
        }
        // Each relay section needs non-null relay info plus at least one of its own fields:
        // software or version, a non-empty NIP list, or any of the three limits.
        if (state2.value != null) {
            val relaySoftware = state2.value!!
            if (relaySoftware.software != null || relaySoftware.version != null) {
                scope.o(null, ProfileListSingletons.softwareSection, 3)
                val section = StateSection(16, state2)
                scope.o(null, n1.b_2(1553152740, section, true), 3)
            }
        }
        if (state2.value != null) {
            val relaySoftware = state2.value!!
            if (relaySoftware.supportedNips.isNotEmpty()) {
                scope.o(null, ProfileListSingletons.nipsSection, 3)
                val section = StateSection(17, state2)
                scope.o(null, n1.b_2(-1170579773, section, true), 3)
            }
        }
        if (state2.value != null) {
            val relaySoftware = state2.value!!
            if (relaySoftware.maxMessageLength != null || relaySoftware.maxSubscriptions != null || relaySoftware.maxContentLength != null) {
                scope.o(null, ProfileListSingletons.limitsSection, 3)
                val section = StateSection(18, state2)
                scope.o(null, n1.b_2(400655010, section, true), 3)
            }
        }
        val topicTags = items
        if (topicTags.isNotEmpty()) {
            // The tag title comes first; then the tag count goes to scope.p, with ListKeyLambda
            // supplying the content type and ListRowContent supplying each row.
            val title = ListTitle(topicTags, 2)
            scope.o(null, n1.b_2(798261784, title, true), 3)
            val size = topicTags.size
            val contentType = ListKeyLambda(topicTags, 28)
            val row = ListRowContent(topicTags, 1)
            scope.p(size, null, contentType, n1.b_2(-632812321, row, true))
        }
        // The footer singleton is emitted last on every call, even when all the optional sections
        // are skipped.
        scope.o(null, ProfileListSingletons.footer, 3)
    }
}
