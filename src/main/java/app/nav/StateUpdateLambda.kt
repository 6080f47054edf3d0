/*
 * Handles a four-argument callback in one of two ways. Case 0 sends a reply to the pending event
 * held in eventState. Every other caseId puts the states into a loading form and forwards three of
 * its arguments to the wrapped function in receiver. Both branches update the states before
 * acting.
 */
package app.nav

import app.feed.FeedViewModel4
import app.multi.ValueState
import app.nostr2.NostrEvent
import app.wallet.ui.LoadingState
import functions.ComposableContent
import functions.ComposeFunction3
import f1.*

class StateUpdateLambda(val receiver: Any?, val eventState: ValueState<Any?>, val resultState: ValueState<Any?>, val caseId: Int) : ComposableContent<Any?, Any?, Any?, Any?, Unit> {
    @Override
    override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?) {
        when (caseId) {
            0 -> {
                val id = param1 as Long
                val message = param2 as String
                val isSK = param3 as Boolean
                val isRepost = param4 as Boolean
                // The reply is sent only when an event is pending. Clearing both states first
                // means a repeated invoke finds null and sends nothing.
                val pollEvent = eventState.value as NostrEvent?
                val viewModel = receiver as FeedViewModel4
                if (pollEvent != null) {
                    eventState.setValue(null)
                    resultState.setValue(null)
                    viewModel.sendReply(pollEvent, id, message, isSK, isRepost, emptyList(), null, null)
                }
            }
            else -> {
                // Here eventState becomes false and resultState becomes a LoadingState for the
                // handle. A null receiver leaves only those state changes.
                val handleSample = param1 as Long
                val message = param2 as String
                val isMute = param3 as Boolean
                val isSolo = param4 as Boolean?
                eventState.setValue(false)
                resultState.setValue(LoadingState(handleSample))
                (receiver as ComposeFunction3<Any?, Any?, Any?, Unit>?)?.invoke(handleSample, message, isMute)
            }
        }
    }
}
