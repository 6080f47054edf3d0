/*
 * Routes one callback value into RelayFeedLoader state, with parameterType choosing the target:
 * connection status, error, a whole-section toggle, a single-pubkey toggle, or one of two
 * subscription strings.
 */
package app.feed

import app.relay.ConnectionStatus2

class SectionStateHandler(
    val viewModel: RelayFeedLoader,
    val parameterType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (parameterType) {
            0 -> viewModel.connectionStatus.emit(p1 as ConnectionStatus2)
            1 -> viewModel.errorState.emit(p1 as String?)
            2 -> {
                val section = p1 as Section
                val state = viewModel.sectionFlow
                val pubkeys = when (section) {
                    Section.FIRST -> viewModel.firstSection.value.items.map { it.pubkey }
                    Section.SECOND -> viewModel.secondSection.value.items.map { it.pubkey }
                    Section.THIRD -> viewModel.thirdSection.value.items.map { it.pubkey }
                }
                val stateValue = state.value

                val pubkeySet = pubkeys.toSet()
                // If every pubkey of the section is already selected, they are all removed;
                // otherwise the missing ones are added. For example, section {a,b} with selection
                // {a} becomes {a,b}. An empty section counts as a subset and leaves the selection
                // unchanged.
                val isSubset = pubkeySet.all { stateValue.contains(it) }
                state.value = if (isSubset) {
                    stateValue.minus(pubkeySet)
                } else {
                    stateValue.union(pubkeys)
                }
            }
            3 -> {
                val pubkey = p1 as String
                val state = viewModel.sectionFlow
                val value = state.value
                // The pubkey flips membership: it is removed if present and added if absent.
                state.value = if (value.contains(pubkey)) {
                    value.minus(pubkey)
                } else {
                    value.plus(pubkey)
                }
            }
            4 -> viewModel.pendingSubscriptions.value = p1 as String
            else -> viewModel.profileSubscriptions.value = p1 as String
        }
    }
}
