/*
 * Compose content for a chat item, run inside an AnimatedVisibilityScope. It emits one column node
 * and fills it, in order, with an options section, a poll section for kind 1068 events, a relays
 * section and a footer. Each section appears only when its input is present. Callbacks and the
 * grouping of voters live in remembered slots, so recompositions reuse them. The replaceable
 * groups open and close in the same order on every pass, because the composer matches slots by
 * position.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import q2.j_2 as ComposeUiNode
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.RepositoryCallback
import app.repo.SortComparator
import app.ui.ChatCallbacks
import java.util.ArrayList
import java.util.LinkedHashMap
import f1.*

class PollView(
    val viewModel: EventRepository2?,
    val onSelect: ((String) -> Unit)?,
    val onDismiss: ((String) -> Unit)?,
    val showOptions: Boolean,
    val votes: Map<String, Any?>,
    val options: List<NostrEvent>,
    val optionIds: List<String>,
    val results: Map<String, Int>,
    val item: NostrEvent,
    val pollIndex: Int,
    val userVotes: Map<String, Int>?,
    val relays: List<String>,
    val onRelayClick: ((String) -> Unit)?,
    val footer: String?
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-767433052)
        val context = viewModel
        val contextChanged = composer.changedInstance(context)
        var cache = composer.rememberedValue()
        // The select callback is rebuilt only on the first composition or when the repository
        // instance changes; otherwise the remembered one is reused.
        if (contextChanged || cache === Composer.Empty) {
            cache = RepositoryCallback(context, 3)
            composer.updateRememberedValue(cache)
        }
        val selectCallback = cache as (String) -> Unit
        composer.endReplaceableGroup()
        // onSelect takes precedence over onDismiss. With neither set, a remembered fallback is
        // used, so the sections always get a non-null callback.
        var optionCallback = onSelect ?: onDismiss
        composer.startReplaceableGroup(-767429644)
        if (optionCallback == null) {
            composer.startReplaceableGroup(-767427877)
            var fallback = composer.rememberedValue()
            // The fallback depends on no input, so it is created once and never refreshed.
            if (fallback === Composer.Empty) {
                fallback = FallbackCallback(17)
                composer.updateRememberedValue(fallback)
            }
            optionCallback = fallback as (String) -> Unit
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()

        // Column node with top arrangement and start alignment
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = composer.materializeModifier(Modifier)
        val factory = ComposeUiNode.Constructor
        // The column node is created on first insertion and reused after that. The four setters
        // then refresh its measure policy, locals, key hash and modifier. Everything emitted
        // before endNode becomes a child of this column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

        composer.startReplaceableGroup(63669830)
        if (showOptions) {
            ChatCallbacks.optionsSection(
                votes,
                options,
                optionIds,
                selectCallback,
                optionCallback,
                results,
                null,
                context,
                composer,
                0
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(63686440)
        val event = item
        val pollId = event.id
        // Only events of kind 1068 get the poll section; other events skip it, including the
        // grouping of voters.
        if (event.kind == 1068) {
            composer.startReplaceableGroup(63692651)
            val inputsChanged = composer.changed(pollId) or composer.changed(pollIndex) or composer.changed(userVotes)
            cache = composer.rememberedValue()
            // The grouping is recomputed only when the poll id, pollIndex or userVotes change. A
            // change inside the repository's pollVotes alone does not refresh it.
            if (inputsChanged || cache === Composer.Empty) {
                var voteCounts: Map<String, List<String>> = emptyMap()
                if (context != null) {
                    val votesByPoll = context.pollVotes[pollId]
                    if (votesByPoll != null) {
                        val votersByOption = LinkedHashMap<String, MutableList<String>>()
                        voteCounts = votersByOption
                        // Builds a map from each option to its voters' keys, in comparator order,
                        // and a voter who picked several options appears under each. For example,
                        // A voting [x,y] and B voting [x] gives x→[A,B] and y→[A]. Without a
                        // repository, or with no votes for this poll, the map stays empty.
                        for ((userPubkey, vote) in votesByPoll.entries.sortedWith(SortComparator(10))) {
                            for (option in vote.second) {
                                var voters = votersByOption[option]
                                if (voters == null) {
                                    voters = ArrayList()
                                    votersByOption[option] = voters
                                }
                                voters.add(userPubkey)
                            }
                        }
                    }
                }
                cache = voteCounts
                composer.updateRememberedValue(cache)
            }
            val votersByOption = cache as Map<String, List<String>>
            composer.endReplaceableGroup()
            ChatCallbacks.pollSection(event, userVotes, pollIndex, votersByOption, selectCallback, optionCallback, null, composer, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(63710436)
        // The relays section is skipped for an empty list, and the footer section is skipped when
        // footer is null.
        if (!relays.isEmpty()) {
            ChatCallbacks.relaysSection(relays, onRelayClick, null, 0, composer, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(63715425)
        if (footer != null) {
            ChatCallbacks.footerSection(footer, null, composer, 0)
        }
        composer.endReplaceableGroup()
        // Closes the column node opened by startReusableNode, ending its children.
        composer.endNode()
    }
}
