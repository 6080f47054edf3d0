/*
 * Runs one of ten actions, chosen by index, against target, casting target and p1 to the types
 * that action needs. Indexes 0 to 8 each have their own action, and every other index falls to the
 * last one. Most actions write into view-model or store state and return Unit. Index 1 instead
 * returns a string built from the relay set id and p1, index 4 returns a ScreenAwakeDispose, and
 * index 8 returns whatever FollowList.set returns.
 */
package app.wallet.ui

import android.content.Context
import app.events.ScreenAwakeDispose
import app.feed.ComposeViewModel
import app.feed.DmConversationViewModel
import app.feed.FeedViewModel3
import app.feed.GraphNode
import app.feed.TopicOnboardingViewModel
import app.nostr2.DmMessage
import app.nostr2.RelaySet
import app.prefs.Preferences
import app.repo.FollowList
import app.repo.KeyStore
import app.repo.ReactionStore
import app.ui2.ScreenAwake
import kotlin.jvm.internal.Ref

/** Single-argument callback; [index] selects which action runs against [target]. */
class ActionCallback2(
    val target: Any?,
    val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts target to its own type, so an index paired with a target of another
        // type throws at the cast rather than acting.
        return when (this.index) {
            0 -> {
                val viewModel = target as DmConversationViewModel
                // Selecting a message also clears actionTarget, so both change together on one
                // call.
                viewModel.selectedMessage.value = p1 as DmMessage
                viewModel.actionTarget.value = null
                Unit
            }
            1 -> {
                val relaySet = target as RelaySet
                "set-relay-${relaySet.id}-${p1 as String}"
            }
            2 -> {
                (target as ComposeViewModel).addAll(p1 as String)
                Unit
            }
            3 -> {
                (target as KeyStore).setEnabled(p1 as Boolean)
                Unit
            }
            4 -> {
                val context = target as Context
                // Turns keep-awake on under the livestream-screen key, ignores p1, and returns a
                // ScreenAwakeDispose built from the same context.
                ScreenAwake.set(context, "livestream-screen", true)
                ScreenAwakeDispose(context, 19)
            }
            5 -> {
                val viewModel = target as TopicOnboardingViewModel
                val text = p1 as String
                viewModel.biasInput.value = text
                viewModel.updateBias(text)
                Unit
            }
            6 -> {
                val store = target as ReactionStore
                val enabled = p1 as Boolean
                // Sets the in-memory flag first and then writes the same value under
                // spam_filter_enabled.
                store.spamFilterEnabled.value = enabled
                Preferences.putBoolean(store.preferences, "spam_filter_enabled", enabled)
                Unit
            }
            7 -> {
                (target as FeedViewModel3).selectedNode.value = p1 as GraphNode
                Unit
            }
            8 -> {
                (target as FollowList).set(p1 as String)
            }
            else -> {
                (target as Ref.FloatRef).element = 0.0f
                Unit
            }
        }
    }
}
