/*
 * Dispatches one two-argument callable to one of twelve behaviours chosen by kind, and each
 * behaviour casts the captured target and both arguments to the types it expects. Kinds 0 to 3 do
 * work and return a value: a delimiter match, an account reorder, a coroutine-context count or a
 * boolean toggle. Every other kind recomposes a view of target, taking the first argument as the
 * Composer and ignoring the second. Pairing a kind with the wrong target type fails with a
 * ClassCastException at the first cast.
 */
package functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import f1.d_2.updateChangedFlags
import app.feed.Account
import app.feed.LiveMetrics
import app.wallet.ui.CodeBlock
import app.nostr.CodeBlockView
import app.wallet.ui.ImageItem
import app.nostr.ImageItemView
import app.nostr.LiveMetricsView
import app.wallet.ui.MarkdownContent
import app.relay.HeaderInfo
import app.relay.RelayEntry
import app.repo.AccountInfo
import app.repo.AccountStore
import app.repo.GroupRoom
import app.ui.AccountStoreView
import app.ui.GroupRoomView
import app.ui.HeaderInfoView
import app.ui.MarkdownContentView
import app.ui.RelayEntryView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.serialization.builtins.ListSerializer

/**
 * Two-argument function shared by several call sites; [kind] selects the behaviour
 * and [target] is the value captured for it.
 */
class MultiCaseFunction(val target: Any, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The middle Int is dropped, so only target and kind are kept.
     */
    constructor(target: Any, unused: Int, kind: Int) : this(target, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Finds the next single-character delimiter at or after the start index.
                val delimiters = target as CharArray
                val sequence = first as CharSequence
                val startIndex = second as Int
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // The match length is always 1 because each delimiter is a single Char; for
                // delimiters [',', ';'], "a;b" and start 0, indexOfAny returns 1 and the result is
                // (1, 1).
                return if (index < 0) null else Pair(index, 1)
            }
            1 -> {
                // Moves the account with the given key by an offset and persists the new order.
                val account = target as Account
                val pubkeyHex = first as String
                val offset = second as Int
                val store = account.accountStore
                val list = store.currentAccounts().toMutableList()
                val index = list.indexOfFirst { it.pubkey == pubkeyHex }
                val newIndex = offset + index
                // An unknown key gives index -1, and a move that lands out of range changes
                // nothing and writes nothing. Example: accounts [A, B, C], key of C and offset -1
                // give index 2 and newIndex 1, and removing then inserting yields [A, C, B].
                if (index >= 0 && newIndex >= 0 && newIndex < list.size) {
                    list.add(newIndex, list.removeAt(index))
                    store.prefs.edit()
                        .putString("accounts", store.json.encodeToString(ListSerializer(AccountInfo.serializer()), list))
                        .apply()
                    // The flow is updated after the preferences edit is queued, with the same list
                    // that was serialized.
                    store.accountsFlow.value = list
                }
                return Unit
            }
            2 -> {
                // Counts context elements shared with the collector and rejects emissions from another coroutine.
                val collector = target as SafeCollector<*>
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Job elements are compared by ancestry rather than identity, so emissions from
                // scope coroutines nested inside the collecting job still pass.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob = element as Job?
                    while (emissionParentJob != null && emissionParentJob !== collectJob && emissionParentJob is ScopeCoroutine<*>) {
                        // The walk climbs only through ScopeCoroutine wrappers and stops at the
                        // collecting job, at null, or at any other kind of job.
                        emissionParentJob = emissionParentJob.parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatched element, and increments from the remaining
                    // elements leave the count far below zero.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            3 -> {
                // Flips the flag once the delta passes the threshold in either direction.
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                val delta = second as Float
                // Example: delta -5.0 while false sets true, delta 5.0 while true sets false, and
                // any delta from -4.0 to 4.0 leaves the flag unchanged.
                if (delta < -4.0f && !state.value) {
                    state.value = true
                } else if (delta > 4.0f && state.value) {
                    state.value = false
                }
                return Unit
            }
            // The view branches pass updateChangedFlags(1) as the changed flags and fall through
            // to the final return.
            4 -> ImageItemView(target as ImageItem, first as Composer, updateChangedFlags(1))
            5 -> CodeBlockView(target as CodeBlock, first as Composer, updateChangedFlags(1))
            6 -> GroupRoomView(target as GroupRoom, first as Composer, updateChangedFlags(1))
            7 -> MarkdownContentView(target as MarkdownContent, first as Composer, updateChangedFlags(1))
            8 -> AccountStoreView(target as AccountStore, first as Composer, updateChangedFlags(1))
            9 -> HeaderInfoView(target as HeaderInfo, first as Composer, updateChangedFlags(1))
            10 -> LiveMetricsView(target as LiveMetrics, first as Composer, updateChangedFlags(1))
            else -> RelayEntryView(target as RelayEntry, first as Composer, updateChangedFlags(1))
        }
        // Only the view branches reach this line, because kinds 0 to 3 return earlier.
        return Unit
    }
}
