/*
 * Tests a single flow value against a condition chosen by kind: string matches, non-empty lists,
 * non-null state, finished progress, recomposer shutdown, non-start sharing commands or a Tor
 * connection. Each invoke wraps the value in a fresh instance and calls test.
 */
package app.feed

import androidx.compose.runtime.Recomposer
import app.nostr2.ListState
import app.repo.Complete
import app.repo.Failed
import app.repo.ProgressState
import app.relay.LoadState
import app.relay.TorConnected
import kotlinx.coroutines.flow.SharingCommand

/**
 * Flow predicates over [input], selected by [kind]. Built as a suspend lambda (arity, kind,
 * completion), it tests each value a flow's `first` hands it (StartupJob).
 */
class FeedFilterPredicate(private val kind: Int, private val input: Any?) : suspend (Any?) -> Boolean {
    /**
     * Ignores arity and completion; the instance starts with a null input.
     */
    constructor(arity: Int, kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this(kind, null)

    override suspend fun invoke(value: Any?): Boolean = FeedFilterPredicate(kind, value).test()

    /**
     * A value of the wrong type makes the cast throw rather than return false.
     */
    fun test(): Boolean = when (kind) {
        0 -> input == "wss://scheduler.nostrarchives.com"
        1 -> (input as List<*>).isNotEmpty()
        2 -> (input as List<*>).isNotEmpty()
        3 -> (input as ListState?) != null
        4 -> (input as List<*>).isNotEmpty()
        5 -> (input as List<*>).isNotEmpty()
        6 -> input == "userposts-more"
        7 -> input == "userreplies-more"
        8 -> { val ps = input as ProgressState; ps is Complete || ps is Failed }
        9 -> input == "userposts"
        10 -> input == "usergroups"
        11 -> input == "followprofiles"
        12 -> (input as Recomposer.State) == Recomposer.State.ShutDown
        // True for every command except START, such as STOP.
        13 -> (input as SharingCommand) != SharingCommand.START
        else -> (input as LoadState) is TorConnected
    }
}
