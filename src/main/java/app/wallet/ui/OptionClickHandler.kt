/*
 * Forwards one value from a note card to a NotifPostCardParams callback chosen by kind. Kind 0 and
 * any unlisted kind pass an emoji with the whole event to onReact. Kinds 1 and 2 pass the event id
 * with option ids or a star count.
 */
package app.wallet.ui

import app.nostr2.NostrEvent

class OptionClickHandler(val viewModel: NotifPostCardParams, val state: NostrEvent, val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A value whose type does not match the kind throws ClassCastException.
                val emoji = obj as String
                (viewModel.onReact as (Any?, Any?) -> Any?).invoke(state, emoji)
            }
            1 -> {
                val optionIds = obj as List<*>
                (viewModel.onPollVote as (Any?, Any?) -> Any?).invoke(state.id, optionIds)
            }
            2 -> {
                val stars = obj as Int
                (viewModel.onZapPollVote as (Any?, Any?) -> Any?).invoke(state.id, stars)
            }
            else -> {
                val emoji = obj as String
                (viewModel.onReact as (Any?, Any?) -> Any?).invoke(state, emoji)
            }
        }
    }
}
